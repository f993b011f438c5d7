/*
 * Keeps the app's small persistent settings in one private SharedPreferences file named
 * "jpreferences", reached through a single shared instance. Callers get that instance from
 * getInstance, then read or write primitives, string sets and Gson-encoded JSON text under the key
 * constants declared here. Overloads that take a second string append it to the key, so one flag
 * can be kept apart per account or other token. Lists and maps are stored as JSON strings and
 * rebuilt on read, and each map reader fixes the value type it decodes, so a map must be read back
 * with the reader that matches what was stored. Every write goes through apply, so it updates
 * memory at once and returns before the file is written.
 */
package com.evdevan.comm.utils.shareprefe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.system.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Holds the key names and the one SharedPreferences handle; the class-level unchecked suppression
 * covers the raw HashMap parameters and the generic casts made by the map readers below.
 */
@SuppressWarnings("unchecked")
public class JPreferences {
    //是否登录过App
    public static final String  FLAG_ISLOGINED = "islogined";

    /**上次登录账号 */
    public static final String PREFER_LOGIN_NAME          = "prefer_login_name";
    /** 上次登录类型*/
    public static final String LAST_LOGIN_TYPE          = "last_login_type";
    public static final String RDS_LOGIN_TYPE = "RDS_LOGIN_TYPE";
    public static final String FLAG_USER_LOGIN_SUCCESS_ACCOUNT = "flag_user_login_success_account";
    public static final String FLAG_USER_LOGIN_SUCCESS_ACCOUNT_PHONE_NATIONCODE = "flag_user_login_success_account_phone_nationcode";
    public static final String FLAG_USER_LOGIN_SUCCESS_ACCOUNT_PHONE_NUMBER = "flag_user_login_success_account_phone_number";
    public static final String SP_ENABLED_FINGERPRINT_KEY = "SP_ENABLED_FINGERPRINT_KEY";
    public static final String CENTRAL_NUMBER_SEARCH_RECORD = "central_number_search_record";
    /**中央结算号*/
    public static final String CENTRAL_NUMBER_LIST_VERSION = "central_number_list_version";
    public static final String CENTRAL_NUMBER_HASTRADE_BROKER_LIST = "central_number_hastrade_broker_list";
    /**报告详情默认是否展开*/
    public static final String STOCK_REPORTDETAIL_IS_EXPAND = "stock_reportdetail_is_expand";

    /**是否强制显示公司庭告*/
    public static final String FLAG_FORCE_INTRODUCTION = "flag_force_introduction";
    /**是否显示公司庭告*/
    public static final String FLAG_INTRODUCTION = "flag_introduction";

    public static final String FLAG_MY_PRAISE_COMMENT = "my_praise_comment";

    public static final String FLAG_SAVE_APPCODE = "appcode";
    /**是否有展示过 服务协议红点*/
    public static final String FLAG_IsHasAgreeApp = "is_has_agree_app";
    public static final String FLAG_IS_Close_Home_LoginDialog = "flag_is_close_home_logindialog";

    /*************************************************************************************************************/
    //存用户的a股账户选择
    public static final String FLAG_BROKERCONFIG_A = "flag_brokerconfig_a";
    //存用户的港股账户选择
    public static final String FLAG_BROKERCONFIG_HK = "flag_brokerconfig_hk";
    /** 用户选择的港股交易账户类型*/
    public static final String FLAG_USER_CHOOSE_TRADETTYPE = "flag_user_choose_tradeType";
    //存用户的账号切换
    public static final String FLAG_BROKERCONFIG_ACCOUNT = "flag_brokerconfig_account";
    //存用户的灰市自选
    public static final String FLAG_BROKERCONFIG_GG = "flag_brokerconfig_gg";
    //弹框显示行情播报
    public static final String FLAG_BROKERCONFIG_BROKENEWS = "flag_brokerconfig_brokeNews";

    //存登录后获取到的小易开户地址URL
    public static final String FLAG_BROKER_OPEN_ACCOUNT_URL = "broker_open_account_url";
    public static final String FLAG_BROKER_CONNECTION_TIME = "broker_connection_time";
    /**
     * Appended after the user id by saveNewestAIHHashMapSP and getNewestAIHHashMapSP, so each user
     * gets a separate map, kept apart from the one under SP_MY_STOCK_FRAGMENT_AIH_TAG.
     */
    public static final String SP_MY_STOCK_FRAGMENT_AIH_NEWEST_TAG = "SP_MY_STOCK_FRAGMENT_AIH_NEWEST_TAG";
    /**
     * Appended after the user id by saveAIHHashMapSP and getAIHHashMapSP; the map under the
     * combined key is read back with Boolean values.
     */
    public static final String SP_MY_STOCK_FRAGMENT_AIH_TAG = "sp_my_stock_fragment_aih_tag";
    /**
     * Appended after the broker_key string resource by the bear/bull map methods, so the stored
     * map follows that resource value; it is read back with ItemBaseInfo values.
     */
    public static final String SP_BEAR_BULL_RED_DOT = "sp_bear_bull_red_dot_new";
    /*************************************************************************************************************/

    /*************************************************************************************************************/
    public static final String Flag_IsHasNewPushMessage = "ishas_new_push_message";
    /**进入行情*/
    public static final String FLAG_FIRST_OPEN_USMarket = "flag_first_open_usmarket";
    /**应用更新，灰色显示按钮*/
    public static final String FLAG_SETTING_GRAY = "";
    /** 用户信息点击状态*/
    public static final String STOCK_SETTING_RED_DOT_HAS_CLICK = "stock_more_red_dot";
    /** 齐也号点击状态*/
    public static final String STOCK_QIEYHAO_RED_DOT_HAS_CLICK = "stock_qiyehao_red_dot";
    /** 中国点击状态*/
    public static final String STOCK_ZG_RED_DOT_HAS_Click = "stock_zg_red_dot";
    //存用户是否可以设置键盘
    public static final String FLAG_USER_KEY_BOARD = "flag_user_key_board";
    /**申购完成，申购数据保存,申购的新股数据保存*/
    public static final String EIPO_APPLY_SUCCESS_STOCK = "eipo_apply_success_stock";
    /**定义为普通用户还是vip用户*/
    public static final String USER_EXCLUSIVE_SETTING = "user_exclusive_setting";
    /**VIP专属弹框是否已经弹出过*/
    public static final String USER_VIP_EXCLUSIVE_SETTING = "user_vip_exclusive_setting";
    /** 扫描IPO首次授权 */
    public static final String FLAG_PERMISSION_SDCARD = "SDCard";
    /** 日历提醒首次授权 */
    public static final String FLAG_PERMISSION_CALENDAR = "calendar";
    public static final String FLAG_PERMISSION_POST_NOTIFICATIONS = "flag_permission_post_notifications";

    public static final String FLAG_PORTFOLIO_MARKET_SELECT = "allhsggmg";
    public static final String FLAG_REFRESH_2G = "refresh_2g";
    public static final String FLAG_REFRESH_WIFI = "refresh_wifi";

    //存用户第一次进入港股股指 的标记
    public static final String FLAG_USER_FIRST_ENTRY_HK_STOCK_GQJZD = "flag_user_first_entry_hk_stock_gqjzd6";
    //美股港股  用户行情界面第一次进入
    public static final String FLAG_USER_FIRST_ENTRY_MARKET_HK_STOCK_ICON = "flag_user_first_entry_market_hk_stock_icon1";

    //存用户第一次进入美股港股 的标记
    public static final String FLAG_USER_FIRST_ENTRY_HK_STOCK_GKSJ = "flag_user_first_entry_hk_stock_gksj6";
    //存用户第一次进入美股港股 的标记
    public static final String FLAG_USER_FIRST_ENTRY_US_STOCK_GKSJ = "flag_user_first_entry_us_stock_gksj3";
    public static final String FLAG_USER_FIRST_TGM_DIALOG = "flag_user_first_tgm_dialog";
    //存用户第一次进入港股灰市用户 的标记
    public static final String FLAG_USER_GREY_MARKET_TYPE = "GreyMarketType";

    public static final String FLAG_USER_LOG_UPLOAD = "LOG_UPLOAD";
    public static final String FLAG_USER_LOG_WRITE = "LOG_WRITE";
    public static final String FLAG_USER_LOG_TXZ = "LOG_txz";
    public static final String FLAG_H5_IS_SMALL_SIZE = "flag_h5_is_small_size";

    //存用户是否打开过港股通全申卖
    public static final String FLAG_PREFER_PL_HK = "flag_prefer_pl_hk";
    //存用户是否打开过港股通盘口十个买卖档
    public static final String FLAG_PREFER_TELETEXT_PL_HK = "flag_prefer_teletext_pl_hk";


    //存用户是否打开过A股逐笔成交
    public static final String FLAG_PREFER_PL_A = "flag_prefer_pl_a";
    public static final String FLAG_IS_OPEN_LONG_LIGHT = "is_open_long_light";
    //存用户app是否安装上次标记码
    public static final String APP_VERSION_CODE = "app_version_code";


    /** 行情页面切换A港股盘面跳动风格*/
    public static final String FLAG_UPDOWN_STYLE = "hzldfg";
    public static final String FLAG_SHOW_HZLD_ANIM = "FLAG_show_hzld_anim";
    public static final String FLAG_Show_Apply_NewStock_Time = "FLAG_Show_Apply_NewStock_Time";
    public static final String FLAG_Show_Apply_ZhongQian_Time = "FLAG_Show_Apply_ZhongQian _Time";
    public static final String FLAG_Update_Only_Toast_One_Time = "FLAG_Update_Only_Toast_One_Time";
    /** 没有自选点击自选页，展现的推荐股列表，仅记录 头部的对勾样式*/
    public static final String HUOYUE_JINGJIXIWEI_FLAGE = "huoyue_jingjixiwei_flage1";
    /** newStockWin查询的免责声明是否确认过*/
    public static final String JYQ_NEWSTOCKWINQUERY_DISCLAIMER_FLAGE="JYQ_NewStockWinQuery_disclaimer_FLAGE";
    /** Beta账户登录显示的免责声明是否确认过*/
    public static final String JYQ_Beta_disclaimer_FLAGE="JYQ_Beta_disclaimer_FLAGE";
    /**登录界面的合规提示是否确认过 */
    public static final String USER_LOGIN_SHOW_COMPLIANCE_TIPS_FLAGE="user_login_show_compliance_tips_flage"+ AppHelper.getApiVersionName(BaseApplication.context_language);
    /** newStockWin查询的GUIDE是否确认过*/
    public static final String JYQ_NEWSTOCKWINQUERY_GUDIE_FLAGE="JYQ_NewStockWinQuery_GUIDE_FLAGE";
    /** newStockWin查询的显示哪种账户*/
    public static final String JYQ_NEWSTOCKWINQUERY_ACCOUNTTYPE_FLAGE="JYQ_NewStockWinQuery_AccountType_FLAGE";
    public static final String FLAG_MONI_TRADE_TOP_SHOW = "mnjyyksz";
    /**
     * Read and written only through getTagOlKpiMention and setTagOlKpiMention, with 0 returned
     * until something is saved.
     */
    public static final String TAG_OL_KPI_MENTION = "tag_ol_kpi_mention";
    /**任务浮球广告被点击标识*/
    public static final String FLAG_FOUNDS_VIEW_METION = "flag_founds_view_metion";
    /**港股行情切换枫叉TAG*/
    public static final String FLAG_MY_BROKER_H = "my_broker_h";
    /**港股行情点击枫叉特殊提示TAG 保存上次的港股枫叉*/
    public static final String FLAG_MY_LAST_BROKER_H = "my_last_broker_h";

    public static final String FLAG_STOCK_PRAISE = "stock_praise";
    public static final String FLAG_STOCK_UNPRAISE = "stock_unpraise";

    /** A股行情切换券商TAG*/
    public static final String FLAG_MY_BROKER_A = "my_broker_a";
    /**星球A股点击券商特殊提示TAG 保存上次的A股券商*/
    public static final String FLAG_MY_LAST_BROKER_A = "my_last_broker_a";
    /**星球A股点击券商特殊提示TAG 保存上次的A股用户名*/
    public static final String FLAG_MY_LAST_BROKER_A_USER = "my_last_broker_a_User";

    /** 邮箱券商开户的二阶段跳转获取*/
    public static final String FLAG_BROKERCONFIG_MAILREGISTER = "flag_brokerconfig_mailRegister";
    /** 手机券商开户的二阶段跳转获取*/
    public static final String FLAG_BROKERCONFIG_PHREGISTER = "flag_brokerconfig_phRegister";

    /** 微信券商配置的获取*/
    public static final String FLAG_BROKERCONFIG_WX = "flag_brokerconfig_wx";
    /** QQ券商配置的获取*/
    public static final String FLAG_BROKERCONFIG_QQ = "flag_brokerconfig_qq";
    /** 新浪微博券商配置的获取*/
    public static final String FLAG_BROKERCONFIG_WB = "flag_brokerconfig_wb";
    public static final String FLAG_BROKERCONFIG_FB = "flag_brokerconfig_fb";
    public static final String FLAG_BROKERCONFIG_GG_BMP = "flag_brokerconfig_gg_bmp";
    public static final String FLAG_BROKERCONFIG_GG_DELAY = "flag_brokerconfig_gg_delay";
    public static final String FLAG_BROKERCONFIG_GG_TEN = "flag_brokerconfig_gg_ten";
    public static final String FLAG_BROKERCONFIG_MN = "flag_brokerconfig_mn";
    public static final String FLAG_BROKERCONFIG_HS = "flag_brokerconfig_hs";
    public static final String FLAG_BROKERCONFIG_MG = "flag_brokerconfig_mg";


    public static final String FLAG_BROKERCONFIG_GGT = "flag_brokerconfig_ggt";
    public static final String FLAG_BROKERCONFIG_GGT_DELAY = "flag_brokerconfig_ggt_delay";
    public static final String FLAG_BROKERCONFIG_GGT_BMP = "flag_brokerconfig_ggt_bmp";
    public static final String FLAG_BROKERCONFIG_GGT_TEN = "flag_brokerconfig_ggt_ten";
    public static final String FLAG_BROKERCONFIG_HGT = "flag_brokerconfig_hgt";

    public static final String MATCHINFO = "MATCHINFO";

    public static final String HK_PROMOTION_REMAINDER_SHOWING_DAY = "hk_promotion_remainder_showing_day";
    public static final String HK_PROMOTION_OVERDUE_SHOWING_DAY = "hk_promotion_overdue_showing_day";
    public static final String US_PROMOTION_REMAINDER_SHOWING_DAY = "us_promotion_remainder_showing_day";
    public static final String US_PROMOTION_OVERDUE_SHOWING_DAY = "us_promotion_overdue_showing_day";
    public static final String PROMOTION_OVERDUE_SHOWING_DAY = "promotion_overdue_showi_day";

    public static final String BIG_STOCK_WUDANG_MINGXI = "BIG_STOCK_WUDANG_MINGXI";

    /**
     * Key for saveTradeAUnifyHM and getTradeAUnifyHM; whatever map is saved here is decoded back
     * with String keys and String values.
     */
    public static final String TRADEA_UNIFY_HASHMAP = "TradeA_unify_hashmap";

    //是否要显示 新股之帆 在更多板块
    public static final String NEW_STOCK_ACCOUNT_EXCLUSIVE_SETTING = "new_stock_account_exclusive_setting";

    /**灰色市场下单增加首次委托二次确认功能 为了保存 确认弹框勾选 不再提示 按钮的状态*/
    public static final String USER_AIPO_BOOK_DIALOG = "user_aipo_book_dialog";

    public static final String KLINE_SCREEN_WIDTH = "KLINE_SCREEN_WIDTH";

    public static final String CENTRAL_NUMBER_SEARCH_HISTORY = "CENTRAL_NUMBER_SEARCH_HISTORY";


    public static final String STOCK_CHART_MINGXI_FENJIA = "STOCK_CHART_MINGXI_FENJIA";

    public static final String SHOW_NIU_XIONG_BUBBLE_TAG = "show_niu_xiong_bubble_tag";
    public static final String SHOW_APP_STOCK_RISK_GUIDE = "show_app_stock_risk_guide";

    public static final String TELETEXT_WAITING_AREA_STYLE ="TELETEXT_WAITING_AREA_STYLE";
    public static final String TELETEXT_WAITING_AREA_STYLE_STOCK_MIAN ="TELETEXT_WAITING_AREA_STYLE_STOCK_MIAN";
    public static final String FOUND_FLOW_KLINE_CHART_TYPE = "found_flow_kline_chart_type";
    public static final String FOUND_FLOW_KLINE_MarketCode = "found_flow_kline_marketcode";
    public static final String FLAG_SELECT_KLINE_CHENGBEN_STATUS = "flag_select_kline_chengben_status";
    public static final String FLAG_SELECT_KLINE_DUOKONG_STATUS = "flag_select_kline_duokong_status";
    public static final String FLAG_SELECT_KLINE_QUEKOU_STATUS = "flag_select_kline_quekou_status";
    public static final String FLAG_SELECT_KLINE_SET_STATUS = "flag_select_klineset_status";
    public static final String FLAG_SELECT_KLINE_USPANQian_STATUS = "flag_select_kline_uspanqian_5fs_status";
    public static final String FLAG_SELECT_KLINE_XIANJIA_STATUS = "flag_select_kline_xianjia_status";
    public static final String FLAG_SELECT_USSTATUS = "flag_select_usstatus";
    public static final String FLAG_SELECT_US_EXPAND_STATUS = "flag_select_us_expand_status";
    public static final String FLAG_US_PANQIAN_Rank_STATUS = "flag_us_panqian_rank_status";
    public static final String FLAG_ISHas_ShowHomeMenuRed = "FLAG_ISShowHomeMenuRed";
    public static final String FLAG_USER_STOCK_STYLE = "flag_user_stock_style";
    /* 02页面行情*/
    public static final String FLAG_USER_PAGE_TWO_STOCK_STYLE = "flag_user_page_two_stock_style";

    public static final String SHOW_FULL_OR_EMPTY_TAG = "show_full_or_empty_tag";

    /**
     * The single instance, created on the first getInstance call and reused afterwards.
     */
    private static JPreferences helper;
    /**
     * Handle to the "jpreferences" file; every read and write in this class goes through it.
     */
    private SharedPreferences sp;


    private JPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app; the file is created on first
        // write if it does not exist.
        sp = context.getSharedPreferences("jpreferences", Context.MODE_PRIVATE);
    }

    public static JPreferences getInstance(Context context) {
        // Lazy creation without locking. Only the first caller's context opens the file, and later
        // contexts passed in are ignored.
        if (helper == null) {
            helper = new JPreferences(context);
        }
        return helper;
    }


    //保存json数据，只需要传入实体bean类对象
    public void putJsonString(String key, Object bean) {
        // A fresh Gson is built per call, so no Gson state is shared between writes.
        Gson gson = new Gson();
        String jsonString = gson.toJson(bean);
        SharedPreferences preferences = sp;
        SharedPreferences.Editor edit = preferences.edit();
        // The bean is stored as plain JSON text; it is read back with getJsonBean using the same
        // key and the bean's class.
        edit.putString(key, jsonString).apply();
    }

    public Object getJsonBean(String key, Class clazz) {
        Gson gson = new Gson();
        // A missing key falls back to "", which the emptiness check below turns into a null
        // result.
        String json = sp.getString(key, "");
        if (!TextUtils.isEmpty(json)) {
            // Gson builds a new object of clazz from the stored text; fields absent from the JSON
            // keep the values Gson gives them.
            return gson.fromJson(json, clazz);
        }
        return null;
    }

    public boolean getBoolean(String sp_key, boolean def) {
        return sp.getBoolean(sp_key, def);
    }

    public boolean getBoolean(String key, String mtoken, boolean def) {
        // The key is formed by concatenation, so getBoolean("flag_x", "42", d) reads the same
        // entry as getBoolean("flag_x42", d); the other token overloads follow the same rule.
        return sp.getBoolean(key + mtoken, def);
    }

    public String getString(String sp_key, String def) {
        return sp.getString(sp_key, def);
    }

    public String getString(String key, String token, String def) {
        return sp.getString(key + token, def);
    }

    public int getInt(String sp_key, int def) {
        return sp.getInt(sp_key, def);
    }

    public int getInt(String key, String token, int def) {
        return sp.getInt(key + token, def);
    }

    public long getLong(String sp_key, long def) {
        return sp.getLong(sp_key, def);
    }

    public long getLong(String key, String token, long def) {
        return sp.getLong(key + token, def);
    }

    public Set<String> getStringSet(String key, String mtoken, HashSet<String> def) {
        // The returned set comes straight from SharedPreferences and should not be edited in
        // place; copy it before changing it.
        return sp.getStringSet(key + mtoken, def);
    }

    public Set<String> getStringSet(String sp_key, HashSet<String> def) {
        return sp.getStringSet(sp_key, def);
    }

    public void setBoolean(String sp_key, boolean opt) {
        sp.edit().putBoolean(sp_key, opt).apply();
    }

    public void setBoolean(String key, String mtoken, boolean opt) {
        sp.edit().putBoolean(key + mtoken, opt).apply();
    }

    public void setString(String sp_key, String value) {
        sp.edit().putString(sp_key, value).apply();
    }

    public void setString(String key, String mtoken, String value) {
        sp.edit().putString(key + mtoken, value).apply();
    }

    /**
     * Returns the value it stored, so callers such as setFoundsViewMetionTag can save and use the
     * number in one expression.
     */
    public int setInt(String sp_key, int value) {
        sp.edit().putInt(sp_key, value).apply();
        return value;
    }

    public void setInt(String key, String mtoken, int value) {
        sp.edit().putInt(key + mtoken, value).apply();
    }

    public void setLong(String sp_key, long value) {
        sp.edit().putLong(sp_key, value).apply();
    }

    public void setLong(String key, String mtoken, long value) {
        sp.edit().putLong(key + mtoken, value).apply();
    }

    public void setStringSet(String key, String token, HashSet<String> values) {
        // An empty set is written under the key first, in its own apply, before the real set. If
        // values is the same instance getStringSet returned and was edited in place, this makes
        // the stored value change, so the edit is not dropped as equal to what is already held.
        sp.edit().putStringSet(key + token, new HashSet<String>()).apply();
        sp.edit().putStringSet(key + token, values).apply();
    }

    public void setStringSet(String key, HashSet<String> values) {
        // Same two-step write as the token overload: an empty set first, then the given set, so an
        // in-place edited set from getStringSet is still stored.
        sp.edit().putStringSet(key, new HashSet<String>()).apply();
        sp.edit().putStringSet(key, values).apply();
    }

    public Object jsonToBean(String jsonData, Object bean) {
        Gson gson = new Gson();
        // Only the runtime class of bean is used; bean itself is not filled in, and a new object
        // decoded from jsonData is returned.
        return gson.fromJson(jsonData, bean.getClass());
    }

    //数组和list的数据存入到sp里面的方法
    public <T> void setDataList(String key, List<T> datalist) {
        // A null or empty list writes nothing, so whatever was stored under the key before stays;
        // there is no way to clear a list through this method.
        if (null == datalist || datalist.size() <= 0)
            return;

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        SharedPreferences preferences = sp;
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, strJson).apply();
    }

    //数组和list的数据存入到sp里面的方法
    public <T> void setDataVector(String key, Vector<T> datalist) {
        // Same rule as setDataList: a null or empty vector leaves the previous stored value in
        // place.
        if (null == datalist || datalist.size() <= 0)
            return;

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        SharedPreferences preferences = sp;
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, strJson).apply();
    }

    //获取list数据集合
    public List<Integer> getDataList(String key) {
        List<Integer> list = null;
        // A missing key returns null rather than an empty list, so callers must check for null.
        String strJson = sp.getString(key, null);
        if (null == strJson) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray(strJson);
            list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // optInt gives 0 for an element that cannot be read as a number, so a stored
                // ["7","x",5] comes back as [7, 0, 5].
                int optJson = jsonArray.optInt(i);
                list.add(optJson);
            }
        } catch (JSONException e) {
            // Text that is not a JSON array, such as a stored object, makes the whole read return
            // null.
            return null;
        }
        return list;
    }

    //获取String数据集合
    public String getListJsonDataToString(String key){
        // Returns the raw JSON text written by setDataList or setDataVector, or null when nothing
        // is stored, leaving the parsing to the caller.
        return sp.getString(key, null);
    }


    /**
     * 进入行情提示所用标志位
     */
    public int setFoundsViewMetionTag(int value){
        // Stores the value through setInt and returns it; getFoundsViewMetionTag reads it back
        // with 0 as the default.
        return setInt(JPreferences.FLAG_FOUNDS_VIEW_METION, value);
    }
    public int getFoundsViewMetionTag(){
        return getInt(JPreferences.FLAG_FOUNDS_VIEW_METION, 0);
    }

    public int getTagOlKpiMention(){
        return getInt(JPreferences.TAG_OL_KPI_MENTION, 0);
    }
    public void setTagOlKpiMention(int value){
        setInt(JPreferences.TAG_OL_KPI_MENTION, value);
    }

    //以json形式保存HashMap
    public <T, Y> void setHashMap(String key, HashMap<T, Y> messages) {

        // A null map is ignored and the previous value under the key stays.
        if (messages == null)
            return;
        Gson gson = new Gson();
        try {
            String strJson = "";
            // Keys are written as JSON object names, so on reading they come back as strings
            // whatever type T was when saved.
            strJson = gson.toJson(messages);
            SharedPreferences preferences = sp;
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString(key, strJson).apply();
        } catch (Exception e) {
            // If serialization throws, the error is printed and nothing is written, so the old
            // value under the key survives.
            e.printStackTrace();
        }
    }


    //获取值为Boolean的HashMap
    @SuppressWarnings("unchecked")
    public <T, Y> HashMap<T, Y> getHashmapSB(String key) {
        // A missing key yields a new empty map rather than null.
        HashMap<T, Y> mHashMap = new HashMap<T, Y>();
        String jsonData = sp.getString(key, null);
        if (jsonData == null) {
            return mHashMap;
        }
        Gson gson = new Gson();
        // Values are always decoded as Boolean with String keys, whatever T and Y the caller asks
        // for; the cast to HashMap<T, Y> is unchecked.
        mHashMap = gson.fromJson(jsonData, new TypeToken<HashMap<String, Boolean>>() {
        }.getType());
        return mHashMap;
    }

    //IPO 中签列表的 数据存储
    // 中签与未中签的数据存储
    public void saveExampleItemBaseInfo(String key, HashMap hashMap) {
        // Saved through setHashMap, so a null map leaves the stored one unchanged;
        // getExampleItemBaseInfo reads it back.
        setHashMap(key, hashMap);
    }

    //IPO 中签列表的 数据存储
    // 中签与未中签的数据取出
    public HashMap getExampleItemBaseInfo(String key) {
        // Returns the map decoded with String keys and ItemBaseInfo values, or an empty map when
        // nothing is stored under the key.
        return getHashMapForExample(key);
    }

    //IPO 中签列表的 数据存储
    private <T, Y> HashMap<T, Y> getHashMapForExample(String key) {
        HashMap<T, Y> mHashMap = new HashMap<T, Y>();
        String jsonData = sp.getString(key, null);
        if (jsonData == null) {
            return mHashMap;
        }
        Gson gson = new Gson();
        // Each value is rebuilt as ItemBaseInfo; data saved under this key from another value type
        // will be forced into ItemBaseInfo fields.
        mHashMap = gson.fromJson(jsonData, new TypeToken<HashMap<String, ItemBaseInfo>>() {
        }.getType());
        return mHashMap;
    }

    //A股统一 HashMap 新股申购、中签、待上市、新股
    //保存数据
    public void saveTradeAUnifyHM(HashMap hashMap) {
        // Stored under the fixed TRADEA_UNIFY_HASHMAP key, so every call replaces the previous
        // map.
        setHashMap(TRADEA_UNIFY_HASHMAP, hashMap);
    }

    //A股统一 HashMap 新股申购、中签、待上市、新股
    //获取存储的数据
    @SuppressWarnings("unchecked")
    public HashMap getTradeAUnifyHM(Context context) {
        // Reads the map from TRADEA_UNIFY_HASHMAP with String values.
        return getHashMapString(TRADEA_UNIFY_HASHMAP);
    }

    //A股统一 HashMap 新股申购、中签、待上市、新股
    //获取  TradeA_unify_hashmap 的数据
    private <T, Y> HashMap<T, Y> getHashMapString(String key) {
        HashMap<T, Y> mHashMap = new HashMap<T, Y>();
        String jsonData = sp.getString(key, null);
        if (jsonData == null) {
            return mHashMap;
        }
        Gson gson = new Gson();
        // Values are always decoded as String; a value saved as a JSON object or number under this
        // key will not fit that type.
        mHashMap = gson.fromJson(jsonData, new TypeToken<HashMap<String, String>>() {
        }.getType());
        return mHashMap;
    }

    //A股红点 hashmap，按用户id区分
    public void saveAIHHashMapSP(Context context, HashMap hashMap) {
        // The key is the user id followed by the tag, for example user id "1001" gives
        // "1001sp_my_stock_fragment_aih_tag", so each account keeps its own map.
        setHashMap(AccountUtils.getUserId(context) + SP_MY_STOCK_FRAGMENT_AIH_TAG, hashMap);
    }

    //A股红点 hashmap，按用户id区分
    public void saveNewestAIHHashMapSP(Context context, HashMap hashMap) {
        // Uses the same user-id prefix as saveAIHHashMapSP but the newest tag, so the two maps are
        // stored separately.
        setHashMap(AccountUtils.getUserId(context) + SP_MY_STOCK_FRAGMENT_AIH_NEWEST_TAG, hashMap);
    }

    //A股红点 hashmap，按用户id区分
    //获取  AIHTag 的数据
    public HashMap getAIHHashMapSP(Context context) {
        // Read back through getHashmapSB, so the values come back as Boolean.
        return getHashmapSB(AccountUtils.getUserId(context) + SP_MY_STOCK_FRAGMENT_AIH_TAG);
    }

    //A股红点 hashmap，按用户id区分
    //获取  AIHTag 的数据
    public HashMap getNewestAIHHashMapSP(Context context) {
        // Reads the newest map for the current user id, again with Boolean values, and gives an
        // empty map if none was saved.
        return getHashmapSB(AccountUtils.getUserId(context) + SP_MY_STOCK_FRAGMENT_AIH_NEWEST_TAG);
    }


    //牛熊证红点 hashmap，按券商区分
    public void saveBBIHashMapSP(Context context, HashMap hashMap) {
        // The key prefix comes from the broker_key string resource, so the map is kept per
        // resource value rather than per user.
        setHashMap(context.getResources().getString(R.string.broker_key) + SP_BEAR_BULL_RED_DOT, hashMap);
    }

    //牛熊证红点 hashmap，按券商区分
    public HashMap<String, ItemBaseInfo> getBBIHashMapSP(Context context) {
        // Must build the key the same way as saveBBIHashMapSP, or the lookup misses and returns an
        // empty map.
        return getHashmapBBI(context.getResources().getString(R.string.broker_key) + SP_BEAR_BULL_RED_DOT);
    }

    //获取值为ItemBaseInfo的HashMap
    @SuppressWarnings("unchecked")
    public <T, Y> HashMap<T, Y> getHashmapBBI(String key) {
        HashMap<T, Y> mHashMap = new HashMap<T, Y>();
        String jsonData = sp.getString(key, null);
        if (jsonData == null) {
            return mHashMap;
        }
        Gson gson = new Gson();
        // Values are decoded as ItemBaseInfo with String keys; a missing key gives an empty map
        // instead of null.
        mHashMap = gson.fromJson(jsonData, new TypeToken<HashMap<String, ItemBaseInfo>>() {
        }.getType());
        return mHashMap;
    }

    //放入json类型的数据
    public <K, V> boolean putHashMapData(String key, Map<K, V> datas) {
        boolean result = true;

        // The editor is opened before serialization so that one apply at the end covers the write.
        SharedPreferences.Editor editor = sp.edit();
        try {
            Gson gson = new Gson();
            String json = gson.toJson(datas);
            editor.putString(key, json);
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        editor.apply();

        // The result reports only whether serialization succeeded; the apply itself gives no
        // success signal.
        return result;
    }

    //获取json类型的数据
    @SuppressWarnings("unchecked")
    public <V> HashMap<String, V> getHashMapData(String key, Class<V> clazz) {
        String json = sp.getString(key, "");
        HashMap<String, V> map = new HashMap<String, V>();
        Gson gson = new Gson();
        // A missing key or empty text gives an empty map, never null.
        if (TextUtils.isEmpty(json)) {
            return new HashMap<String, V>();
        }
        // The stored text must be a JSON object; an array or other shape makes getAsJsonObject
        // throw to the caller.
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            // Each entry is decoded on its own into clazz, which avoids a TypeToken; for example
            // {"a":{...},"b":{...}} becomes two entries "a" and "b" holding clazz objects.
            V value = gson.fromJson(entry.getValue(), clazz);
            map.put(entry.getKey(), value);
        }

        jsonObject.toString();
        return map;
    }

}
