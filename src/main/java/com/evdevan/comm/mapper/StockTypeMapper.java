/*
 * Constants for stock types, K-line period keys, chart modes and preference keys, plus static
 * helpers that read and write chart settings. klineTypeWapper turns a period key string into the
 * numeric period used for requests. The K-line shape and long-press mode are kept in the JYB_User
 * store, while the price-line flags are read from JPreferences, so the two groups live in
 * different preference stores.
 */
package com.evdevan.comm.mapper;

import android.content.Context;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.evdevan.comm.utils.shareprefe.JYB_User;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 股票类型
 */
public class StockTypeMapper {
    /**
     * 深证A
     */
    public static final int STOCK_TYPE_HSI = 1;
    /**
     * 沪证A
     */
    public static final int STOCK_TYPE_HSA = 2;
    /**
     * 港股主板 股
     */
    public static final int STOCK_TYPE_HKI = 3;
    /**
     * 港a
     */
    public static final int STOCK_TYPE_HKA = 4;
    /**
     * 港反向证
     * STOCK_TYPE_HKW
     */
    public static final int STOCK_TYPE_HKW = 5;
    /**
     * 港牛熊证
     */
    public static final int STOCK_TYPE_HKN = 6;
    /**
     * 美股指数
     */
    public static final int STOCK_TYPE_USI = 7;
    /**
     * 美股
     */
    public static final int STOCK_TYPE_USA = 8;
    /**
     * 美股 OTC
     */
    public static final int STOCK_TYPE_USA_OTC = 81;
    /**
     * 美期权
     */
    public static final int STOCK_TYPE_USA_OPTION = 101;
    /**
     * 上证B
     */
    public static final int STOCK_TYPE_SB = 9;
    /**
     * 股指期货
     */
    public static final int STOCK_TYPE_GF = 10;
    /**
     * 港股期货
     */
    public static final int STOCK_TYPE_HKF = 11;
    /**
     * 商品期货
     */
    public static final int STOCK_TYPE_GC = 12;
    /**
     * 金牛指
     */
    public static final int STOCK_TYPE_JNZ = 13;
    /**
     * 科创
     */
    public static final int STOCK_TYPE_KECHUANG = 14;
    /**
     * 分时图
     */
    public static final String KLINE_TYPE_FS = "ol";
    /**
     * 日K
     */
    public static final String KLINE_TYPE_RK = "day";
    /**
     * 五日
     */
    public static final String KLINE_TYPE_5_FS = "5_ol";

    /**
     * 三日
     */
    public static final String KLINE_TYPE_3RK = "3day";

    /**
     * 周K
     */
    public static final String KLINE_TYPE_ZK = "week";
    /**
     * 月K
     */
    public static final String KLINE_TYPE_YK = "month";

    /**
     * 分钟
     */
    public static final String KLINE_TYPE_MINUTE = "minute";

    /**
     * 分钟K线周期
     */
    public static final int STOCK_MINTUE_ONE = 1;
    /**
     * Minute K-line periods; each value is the period length in minutes.
     */
    public static final int STOCK_MINTUE_FIVE = 5;
    public static final int STOCK_MINTUE_FIFTEEN = 15;
    public static final int STOCK_MINTUE_THIRTY = 30;
    public static final int STOCK_MINTUE_SIXTY = 60;

    /**
     * 美股K线中 盘后
     */
    public static final int KLINE_TYPE_USPanHouOL = 2;
    /**
     * 美股K线中 盘前
     */
    public static final int KLINE_TYPE_USPanQianOL = 1;
    /**
     * 美股K线中 盘中
     */
    public static final int KLINE_TYPE_USPanZhongOL = 0;

    /**
     * 美股K线中 全部
     */
    public static final int KLINE_TYPE_USAllOL = 100;

    /**
     * 成交明细
     */
    public static final String KLINE_TYPE_TRADE_DETAIL = "trade_detail";

    /**
     * K线图形：山形图
     */
    public static final int KLINE_TYPE_MOUNTAIN = 1;
    /**
     * K线图形：蜡烛图
     */
    public static final int KLINE_TYPE_CANDLE = 2;

    /**现价线*/
    public static final String XIANJIA = "xianjia";//是SharePreferences存储的key
    /**成本线*/
    public static final String CHENGBEN = "chengben";//是SharePreferences存储的key
    /**长按页面*/
    public static final String LONGPRESSTYPE = "xianjia";//是SharePreferences存储的key
    /**多空框*/
    public static final String DUOKONG = "duoKong";//是SharePreferences存储的key
    /**缺口*/
    public static final String QUEKOU = "quekou";//是SharePreferences存储的key
    /**盘前*/
    public static final String PANQIAN = "panqian";//是SharePreferences存储的key
    /**蜡烛图*/
    public static final String CHARTTYPE = "charttype";//是SharePreferences存储的key

    /**
     * K线长按类型：顶上三行信息框
     */
    public static final int KLINE_LONG_PRESS_TYPE_TOPLAYER = 1;

    /**
     * K线长按类型：弹出窗口
     */
    public static final int KLINE_LONG_PRESS_TYPE_DIALOG = 2;

    /**
     * K线类型 -> 请求用的周期编号
     */
    public static final ConcurrentHashMap<String, Integer> klineTypeWapper = new ConcurrentHashMap<>();

    static {
        // Only day, 3day, week and month are mapped. get returns null for other keys such as
        // KLINE_TYPE_FS, KLINE_TYPE_5_FS and KLINE_TYPE_MINUTE, and unboxing that null into an int
        // throws NullPointerException. ConcurrentHashMap also throws on a null key.
        klineTypeWapper.put(KLINE_TYPE_RK, 3);
        // 3day maps to 100, outside the run of 3 to 5 used by the other periods.
        klineTypeWapper.put(KLINE_TYPE_3RK, 100);
        klineTypeWapper.put(KLINE_TYPE_ZK, 4);
        klineTypeWapper.put(KLINE_TYPE_YK, 5);
    }

    /**
     * The default depends on the build flag: mountain when isIxneLia8() is true, candle otherwise.
     * A stored value overrides either default.
     */
    public static int getKLineType(Context context) {
        // Both branches read the key that setKLineType writes; only the fallback differs, 1 for
        // mountain or 2 for candle.
        if (BaseConfig.isIxneLia8()) {
        return JYB_User.getInstance(context).getInt("chart_mountain_type", KLINE_TYPE_MOUNTAIN);
        }else {
            return JYB_User.getInstance(context).getInt("chart_mountain_type", KLINE_TYPE_CANDLE);
        }
    }

    /**
     * No range check is done, so values other than 1 or 2 are stored and later returned as they
     * are.
     */
    public static void setKLineType(Context context,int type) {
        JYB_User.getInstance(context).setInt("chart_mountain_type", type);
    }


    /**
     * Returns KLINE_LONG_PRESS_TYPE_DIALOG (2) until setKLineLongPressType stores a value under
     * the same key.
     */
    public static int getKlineLongPressType(Context context) {
        return JYB_User.getInstance(context).getInt( "SP_CHART_KLINE_LONGPRESS_TYPE_KEY", KLINE_LONG_PRESS_TYPE_DIALOG);
    }

    public static void setKLineLongPressType(Context context, int type) {
        JYB_User.getInstance(context).setInt( "SP_CHART_KLINE_LONGPRESS_TYPE_KEY", type);
    }


    /**
     * 是否显示现价线
     *
     * @return
     */
    public static boolean isShowNowPriceLine(Context context) {
        // Defaults to true, so the current-price line shows until false is stored under this key;
        // this class has no setter for that key.
        JPreferences sp = JPreferences.getInstance(context);
        return sp.getBoolean("flag_select_kline_xianjia_status", true);

    }

    /**
     * 是否显示成本线
     *
     * @return
     */
    public static boolean isShowCostPriceLine(Context context) {
        // Same pattern as the price line: true by default and read from JPreferences rather than
        // JYB_User.
        JPreferences sp = JPreferences.getInstance(context);
        return sp.getBoolean("flag_select_kline_chengben_status", true);
    }
}
