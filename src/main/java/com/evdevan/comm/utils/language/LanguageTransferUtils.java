/*
 * Holds market, currency and list labels in the app language, read from string resources when an
 * instance is built. One shared instance is kept. getInstance compares its language with
 * LanguageUtil's current type and builds a new one when they differ. So a language change takes
 * effect on the next getInstance call, while references held from earlier calls keep the old
 * strings.
 */
package com.evdevan.comm.utils.language;

import android.content.Context;
import android.content.res.Resources;

import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;

/**
 * Market, currency and list labels in the app language, read once per language from the string
 * resources (getInstance reloads them after the language changes).
 */
public class LanguageTransferUtils {

    /**
     * The one shared instance. It is replaced as a whole, never updated field by field.
     */
    private static LanguageTransferUtils instance;

    /**
     * The LanguageUtil type the labels were read in, checked by getInstance to decide whether a
     * rebuild is needed.
     */
    private final int languageType;

    /**
     * Each label is read once in the constructor from the string of the same name in lower case:
     * base_ or market_ for the first four, ltu_ for the rest. It never changes after that.
     */
    public final String BASE_MILION;
    public final String BASE_BILION;
    public final String BASE_LOAD_DATA_NO_DATA4;
    public final String MARKET_ALL;
    public final String BASE_GANGGU;
    public final String BASE_MEIGU;
    public final String BASE_AOGU;
    public final String BASE_RIGU;
    public final String BASE_HANGU;
    public final String BASE_TAIGU;
    public final String BASE_YINGGU;
    public final String BASE_JIANADAGU;
    public final String BASE_XINJIAPOGU;
    public final String BASE_MALAXIYAGU;
    public final String BASE_JIANADA;
    public final String BASE_SHANGHAI;
    public final String BASE_SHANGHAIA;
    public final String BASE_SHANGHAIB;
    public final String BASE_SHENZHEN;
    public final String BASE_SHENZHENA;
    public final String BASE_SHENZHENB;
    public final String BASE_HUGUTONG;
    public final String BASE_JIJIN;
    public final String BASE_ZHAIQUAN;
    public final String BASE_GANGBI;
    public final String BASE_MEIYUAN;
    public final String BASE_RENMINBI;
    public final String BASE_OUYUAN;
    public final String BASE_RIYUAN;
    public final String BASE_HANYUAN;
    public final String BASE_TAIBI;
    public final String BASE_AOYUAN;
    public final String BASE_JIANADAYUAN;
    public final String BASE_XINJIAPOYUAN;
    public final String BASE_YINGBANG;
    public final String BASE_DIVIDEND_DATE;
    public final String BASE_LOAD_MORE;
    public final String BASE_LAST_DATA;
    public final String BASE_CHANNEL_NO_NEWS;
    public final String BASE_NET_WORK_ERROR3;
    public final String BIG_MATCH_NOT_START_NO_TRADE;
    public final String TRADE_ZHIYU;
    public final String JIA_NEI;
    public final String JIA_WAI;
    public final String MARKET_YEAR_REPORT;
    public final String MARKET_MIDDLE_REPORT;
    public final String NODATA;

    private LanguageTransferUtils(Context context, int languageType) {
        this.languageType = languageType;
        // The given context may carry the system locale. changeConfigResource returns a context
        // set to LanguageUtil's locale, so the strings match the stored language type.
        Resources res = LanguageUtil.getInstance().changeConfigResource(context).getResources();
        BASE_MILION = res.getString(R.string.base_milion);
        BASE_BILION = res.getString(R.string.base_bilion);
        BASE_LOAD_DATA_NO_DATA4 = res.getString(R.string.base_load_data_no_data4);
        MARKET_ALL = res.getString(R.string.market_all);
        BASE_GANGGU = res.getString(R.string.ltu_base_ganggu);
        BASE_MEIGU = res.getString(R.string.ltu_base_meigu);
        BASE_AOGU = res.getString(R.string.ltu_base_aogu);
        BASE_RIGU = res.getString(R.string.ltu_base_rigu);
        BASE_HANGU = res.getString(R.string.ltu_base_hangu);
        BASE_TAIGU = res.getString(R.string.ltu_base_taigu);
        BASE_YINGGU = res.getString(R.string.ltu_base_yinggu);
        BASE_JIANADAGU = res.getString(R.string.ltu_base_jianadagu);
        BASE_XINJIAPOGU = res.getString(R.string.ltu_base_xinjiapogu);
        BASE_MALAXIYAGU = res.getString(R.string.ltu_base_malaxiyagu);
        BASE_JIANADA = res.getString(R.string.ltu_base_jianada);
        BASE_SHANGHAI = res.getString(R.string.ltu_base_shanghai);
        BASE_SHANGHAIA = res.getString(R.string.ltu_base_shanghaia);
        BASE_SHANGHAIB = res.getString(R.string.ltu_base_shanghaib);
        BASE_SHENZHEN = res.getString(R.string.ltu_base_shenzhen);
        BASE_SHENZHENA = res.getString(R.string.ltu_base_shenzhena);
        BASE_SHENZHENB = res.getString(R.string.ltu_base_shenzhenb);
        BASE_HUGUTONG = res.getString(R.string.ltu_base_hugutong);
        BASE_JIJIN = res.getString(R.string.ltu_base_jijin);
        BASE_ZHAIQUAN = res.getString(R.string.ltu_base_zhaiquan);
        BASE_GANGBI = res.getString(R.string.ltu_base_gangbi);
        BASE_MEIYUAN = res.getString(R.string.ltu_base_meiyuan);
        BASE_RENMINBI = res.getString(R.string.ltu_base_renminbi);
        BASE_OUYUAN = res.getString(R.string.ltu_base_ouyuan);
        BASE_RIYUAN = res.getString(R.string.ltu_base_riyuan);
        BASE_HANYUAN = res.getString(R.string.ltu_base_hanyuan);
        BASE_TAIBI = res.getString(R.string.ltu_base_taibi);
        BASE_AOYUAN = res.getString(R.string.ltu_base_aoyuan);
        BASE_JIANADAYUAN = res.getString(R.string.ltu_base_jianadayuan);
        BASE_XINJIAPOYUAN = res.getString(R.string.ltu_base_xinjiapoyuan);
        BASE_YINGBANG = res.getString(R.string.ltu_base_yingbang);
        BASE_DIVIDEND_DATE = res.getString(R.string.ltu_base_dividend_date);
        BASE_LOAD_MORE = res.getString(R.string.ltu_base_load_more);
        BASE_LAST_DATA = res.getString(R.string.ltu_base_last_data);
        BASE_CHANNEL_NO_NEWS = res.getString(R.string.ltu_base_channel_no_news);
        BASE_NET_WORK_ERROR3 = res.getString(R.string.ltu_base_net_work_error3);
        BIG_MATCH_NOT_START_NO_TRADE = res.getString(R.string.ltu_big_match_not_start_no_trade);
        TRADE_ZHIYU = res.getString(R.string.ltu_trade_zhiyu);
        JIA_NEI = res.getString(R.string.ltu_jia_nei);
        JIA_WAI = res.getString(R.string.ltu_jia_wai);
        MARKET_YEAR_REPORT = res.getString(R.string.ltu_market_year_report);
        MARKET_MIDDLE_REPORT = res.getString(R.string.ltu_market_middle_report);
        NODATA = res.getString(R.string.ltu_nodata);
    }

    public static LanguageTransferUtils getInstance() {
        // Precondition: BaseApplication.baseContext must be set before the first call that builds
        // an instance; with a null context the resources cannot be read.
        return getInstance(BaseApplication.baseContext);
    }

    public static synchronized LanguageTransferUtils getInstance(Context context) {
        // The type is read on every call, so switching the language in LanguageUtil needs no other
        // step here.
        int type = LanguageUtil.getInstance().getLanguageType();
        // A rebuild happens only when there is no instance yet or the type differs. The context
        // argument is ignored while the cached instance is still current.
        if (instance == null || instance.languageType != type) {
            instance = new LanguageTransferUtils(context, type);
        }
        return instance;
    }
}
