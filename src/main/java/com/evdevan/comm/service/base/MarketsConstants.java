/*
 * Holds shared-preference key names and small constants for the quote screens, plus the classifier
 * that maps an ItemBaseInfo to a numeric market-and-security type. getStockAndMarketType picks the
 * market from the code through ReportBase and then the subtype from m_type; isHKQH and
 * isNeedUpDownArrow build on that number, and MarketDataAuthorityControl branches on it too.
 * stockInfos is a public static Vector that any caller may change.
 */
package com.evdevan.comm.service.base;

import android.text.TextUtils;

import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;

import java.util.Vector;

public class MarketsConstants {

    public final static String SP_MARKETSORT_KEY = "marketsortednew8.0";
    public final static String SP_KLINE_MINUTE = "minute";//行情k线  不主动切换赋值的nav  判断的时候必须加上此时间  否则手动切换赋值的navi 判断的时候 切换就不能点击了
    public final static String SP_OL_BOTTOM_VIEW_KEY = "sp_ol_bottom_view_key";//vol, macd, kdj, rsi
    public final static String SP_KLINE_BOTTOM_VIEW_KEY = "sp_kline_bottom_view_key";//vol, macd, kdj, rsi  脱手
    public final static String SP_MARKET_BAOJIA_OLD_VALUE = "market_baojia_old_value";//防止刷新
    public final static String SP_KLINE_TOP_VIEW_KEY = "sp_kline_top_view_key";// boll, ma, sar   脱手
    public final static String SP_FUQUAN_TYPE_KEY = "fuxuan_type";//行情k线 复权类型  前复权 0   不复权 1  后复权  2    默认为前复权
    public final static String SP_CHECKEDID_KEY = "checkid_klinetype";//行情k线 周期类型   分时 0   日k 1  周k  2  月k  3
    public final static String SP_SELECTMINUTYPE_KEY = "sp_selectminutype_key"; //  行情k线  分时  横向 竖向  默认值   竖向 分时 0 横向分时 1
    public final static String SP_SELECT_USPANHOU_TYPE_KEY = "sp_select_uspanhou_type_key"; //  美股 动态盘后盘前   默认为false     当定义为true的时候 为收起
    public final static String SP_FUQUAN_KEY = "fuquan"; //行情k线 复权类型 脱手
    public final static String SP_CHART_KLINE_LONGPRESS_TYPE_KEY = "SP_CHART_KLINE_LONGPRESS_TYPE_KEY";//分时长按类型 0普通类型 1独立类型（例如：直接显示最高最低在右上角）
    public final static String SP_CHART_TYPE_KEY = "chart_mountain_type"; //0是分时图 1 山形图
    public final static String SP_MY_STOCK_FRAGMENT_AIH_TAG = "sp_my_stock_fragment_aih_tag";

    public final static String SP_BEAR_BULL_RED_DOT = "sp_bear_bull_red_dot";

    /**
     * Returned by getStockAndMarketType for null info or an unrecognised code.
     */
    public final static int STOCK_TYPE_NULL = -1;//非常规

    public final static int FROM_TYPE_MARKET = 1;//沪深详情
    public final static int FROM_TYPE_POOL = 2;//滚动条



    /**
     * 自选股比较侧
     */
    public static Vector<ItemBaseInfo> stockInfos = new Vector<>();


    /**
     * 返回市场及证券类型, 无法识别时为 STOCK_TYPE_NULL
     */
    public static int getStockAndMarketType(ItemBaseInfo info){

        // Null info skips every branch and yields STOCK_TYPE_NULL.
        if(info != null){
            if(ReportBase.isSH(info.m_itemcode) ||
                    ReportBase.isSZ(info.m_itemcode)){

                // Shanghai or Shenzhen: "I" gives 1, "K" gives 14, and any other m_type, including
                // null, gives 2.
                if("I".equals(info.m_type)){
                    return 1;//A股指数
                } else if ("K".equals(info.m_type)) {
                    return 14;//科创板
                }else {
                    return 2;//A股
                }
            } else if (ReportBase.isHK(info.m_itemcode)) {

                // The three listed codes get 3 before the "W", "N", "F" and "T" tests, so their
                // m_type does not matter.
                if("I".equals(info.m_type) ||
                        TextUtils.equals(info.m_itemcode, "EHSI")||
                        TextUtils.equals(info.m_itemcode, "EHSCEI")||
                        TextUtils.equals(info.m_itemcode, "EHSCCI")){
                    return 3;//港股指数
                }else if("W".equals(info.m_type)){
                    return 5;//窝轮
                }else if("N".equals(info.m_type)){
                    return 6;//牛熊
                }else if("F".equals(info.m_type)){
                    return 11;//港股期货
                } else if("T".equals(info.m_type)){
                    return 13;
                }else {
                    return 4;//港股
                }
            }else if (ReportBase.isUS(info.m_itemcode)){
                // Order matters: a US code with m_type "O" returns 81 before the option test runs,
                // and anything left over gives 8.
                if("I".equals(info.m_type)){
                    return 7;//美股指数
                }else if ("O".equals(info.m_type)){
                    return 81;
                }else if (ReportBase.isUSOption(info)){
                    return 101;//美股期权
                }

                return 8;//美股
            }else if (ReportBase.isSB(info.m_itemcode)){
                return 9;
            }else if (ReportBase.isGF(info.m_itemcode)){
                return 10;//全球期货
            }else if (ReportBase.isGI(info.m_itemcode)){
                return 12;//全球指数
            }else if("O".equals(info.m_type)){
                return 12;
            }
        }

        return STOCK_TYPE_NULL;
    }
    /**
     * 是否是港股期货
     * @param info
     * @return
     */
    public static boolean isHKQH(ItemBaseInfo info){
        // True only for type 11, a Hong Kong code with m_type "F" that is not an index.
        return (11 == MarketsConstants.getStockAndMarketType(info));
    }

    /**
     * 是否显示证券权证细类
     * @param info
     * @return
     */
    public static boolean isWLNX(ItemBaseInfo info) {
        boolean isWLNX = false;
        // Only Hong Kong codes with m_type "W" or "N" count; null info gives false.
        if(info != null && ReportBase.isHK(info.m_itemcode)){
            if("W".equals(info.m_type)){//窝轮
                isWLNX = true;
            }else if("N".equals(info.m_type)){//牛熊
                isWLNX = true;
            }
        }
        return isWLNX;
    }

    /**
     * 是否需要比较侧角标
     * @param info
     * @return
     */
    public static boolean isNeedUpDownArrow(ItemBaseInfo info){

        // False only for types 1, 3, 7 and 12; every other value, including STOCK_TYPE_NULL for
        // null info, gets the arrow.
        int stockType = getStockAndMarketType(info);
        return stockType != 1 &&
                stockType != 3 &&
                stockType != 7 &&
                stockType != 12 ;
    }
}
