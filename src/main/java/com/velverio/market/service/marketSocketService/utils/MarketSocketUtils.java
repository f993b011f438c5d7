/*
 * Builds binary request packets for a market quote socket, turns the quote rows it gets back into
 * per-market display data, and parses one response layout into stock lists. A caller first
 * describes a request with getBean or getBeanSortID, then serializes that MarketRequestBaseBean
 * with getMarketDataBean or queryIndex. Rows that come back go through getMarket, which picks a
 * per-market method by market code. Depending on the numeric page type, that method either writes
 * a new BlockSort into one slot of the caller's list or rebuilds indexList or mySelfIndexList,
 * which are then read through their getters. All results live in fields of one shared instance
 * that every call overwrites, so a getter only reflects the most recent call that filled it.
 */
package com.velverio.market.service.marketSocketService.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.base.BaseException;
import com.evdevan.comm.http.JHttp;
import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.http.UrlBuilder;
import com.evdevan.comm.rds.TeletextGlobal;
import com.evdevan.comm.service.base.CommonRow;
import com.evdevan.comm.service.base.Request;
import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.service.reportService.stockdata.BlockSort;
import com.evdevan.comm.service.reportService.stockdata.CommonRankRowUnit;
import com.evdevan.comm.service.reportService.stockdata.SelfMarketIndex;
import com.evdevan.comm.service.reportService.stockdata.StockInList;
import com.evdevan.comm.utils.NumberUtil;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.evdevan.versionb.common.VersionBConfig;
import com.velverio.market.R;
import com.velverio.market.module.markets.teletext.utils.SearchStockNameCache;
import com.velverio.market.module.markets.teletext.utils.TeletextUtil;
import com.velverio.market.service.marketSocketService.MarketSocketService;
import com.velverio.market.service.marketSocketService.bean.MarketRequestBaseBean;
import com.velverio.market.service.marketSocketService.bean.SearchStockNameBean;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketSocketUtils {
    /**
     * Created eagerly when the class loads; getInstance always returns this object, so every
     * caller shares the fields below.
     */
    private static MarketSocketUtils instance = new MarketSocketUtils();
    private BlockSort bl;
    /**
     * Scratch holder for the rows most recently handled by any market method; each branch
     * reassigns it before use.
     */
    private ArrayList<CommonRow> commonRowBean;
    private Context context;
    /**
     * Replaced, never appended to, by HK page type 0, HS 7, US 14, self-select 22 and by
     * getMyStockInListFromRDS; getIndexList hands back whichever of these ran last.
     */
    private ArrayList<StockInList> indexList;
    private MarketSocketService mDataService;
    /**
     * Rebuilt only by page type 24 of the self-select market and read through getMySelfIndexList.
     */
    private ArrayList<SelfMarketIndex> mySelfIndexList;

    public MarketSocketUtils() {
    }

    public static MarketSocketUtils getInstance() {
        return instance;
    }

    /**
     * Back-computes a reference close from the current price and a percentage change: price / (1 +
     * cp / 100). For example, a price of 110 with cp 10 gives 110 / 1.1 = 100.
     */
    private float getZSByPrice(StockInList stockInList, float cp) {
        float rs = 0;
        rs = stockInList.m_price / (1 + cp / 100);
        return rs;
    }


    /**
     * Hong Kong connect page types: 20 fills slot 0 with the rows as received, 18 fills slot 1 and
     * 19 fills slot 2, in both cases after a name lookup. Any other page type returns the list
     * untouched.
     */
    private ArrayList<BlockSort> marketGGT(int pt, String marketCode, ArrayList<CommonRow> rows, ArrayList<BlockSort> lastBlockSort) throws NullPointerException {
        if (pt == 18) {
            // The name lookup runs before the size check, so the HTTP query is made even when the
            // list turns out too short to take the result.
            commonRowBean = getStockName(rows);
            // Slot 1 exists only when the list holds at least two entries; otherwise the caller's
            // list comes back unchanged instead of set() throwing.
            if (lastBlockSort == null || lastBlockSort.size() <= 1) {//防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = commonRowBean;
            blockSort.mMarketCode = marketCode;
            lastBlockSort.set(1, blockSort);
            return lastBlockSort;
        } else if (pt == 19) {
            commonRowBean = getStockName(rows);
            if (lastBlockSort == null || lastBlockSort.size() <= 2) {//防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = commonRowBean;
            blockSort.mMarketCode = marketCode;
            lastBlockSort.set(2, blockSort);
            return lastBlockSort;
        } else if (pt == 20) {
            // Slot 0 needs at least one entry. This branch stores the raw rows without any name
            // lookup.
            if (lastBlockSort == null || lastBlockSort.size() <= 0) { //防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = rows;
            blockSort.mMarketCode = marketCode;
            lastBlockSort.set(0, blockSort);

        }
        return lastBlockSort;
    }


    /**
     * Shanghai connect page types: 12 writes slot 0 and 13 writes slot 1, both with names filled
     * in by getStockName. Unlike marketHS, the new entries get no market code.
     */
    private ArrayList<BlockSort> marketHGT(int pt, boolean needReplaceName, ArrayList<CommonRow> rows, ArrayList<BlockSort> lastBlockSort) throws NullPointerException {
        if (pt == 12) {
            commonRowBean = getStockName(rows);
            // Each slot index k requires size greater than k; a null or short list is returned as
            // is.
            if (lastBlockSort == null || lastBlockSort.size() <= 0) {//防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = commonRowBean;
            lastBlockSort.set(0, blockSort);
            return lastBlockSort;
        } else if (pt == 13) {
            commonRowBean = getStockName(rows);
            if (lastBlockSort == null || lastBlockSort.size() <= 1) {//防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = commonRowBean;
            lastBlockSort.set(1, blockSort);
        }
        return lastBlockSort;
    }

    /**
     * Shanghai/Shenzhen page types: 7 rebuilds indexList from the index rows, 8 writes slot 0 and
     * 9 writes slot 1 of the caller's list.
     */
    private ArrayList<BlockSort> marketHS(int pt, String marketCode, ArrayList<CommonRow> rows, ArrayList<BlockSort> lastBlockSort) throws NullPointerException {
        if (pt == 7) {
            commonRowBean = getStockName(rows);
            // A new list replaces the previous one, so getIndexList never mixes index rows from
            // two responses.
            indexList = new ArrayList<>();
            for (int j = 0; j < commonRowBean.size(); j++) {
                // Every row is cast to CommonRankRowUnit; a row of any other CommonRow type throws
                // ClassCastException, which getMarket catches.
                CommonRankRowUnit commonRankRowUnit = (CommonRankRowUnit) commonRowBean.get(j);
                StockInList stockInList = new StockInList();
                stockInList.m_code = commonRankRowUnit.m_code;
                stockInList.m_name = commonRankRowUnit.m_name;
                stockInList.m_price = commonRankRowUnit.m_xj;
                stockInList.m_chgRatio = commonRankRowUnit.m_zdf;
                // The change is derived rather than read: a current price of 10.5 against a
                // previous close of 10 gives 0.5.
                stockInList.m_chg = stockInList.m_price - commonRankRowUnit.m_prvClose;
                stockInList.marketCode = marketCode;
                indexList.add(stockInList);
            }
        } else if (pt == 8) {
            commonRowBean = getStockName(rows);
            if (lastBlockSort == null || lastBlockSort.size() <= 0) {//防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = commonRowBean;
            blockSort.mMarketCode = marketCode;
            lastBlockSort.set(0, blockSort);
            return lastBlockSort;
        } else if (pt == 9) {
            commonRowBean = getStockName(rows);
            if (lastBlockSort == null || lastBlockSort.size() <= 1) {//防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = commonRowBean;
            blockSort.mMarketCode = marketCode;
            lastBlockSort.set(1, blockSort);
        }
        return lastBlockSort;
    }


    /**
     * Self-select page types: 24 fills mySelfIndexList with string-valued index entries, and 22
     * fills indexList with full stock details. Neither touches lastBlockSort, which is returned
     * unchanged.
     */
    private ArrayList<BlockSort> marketMyStock(int pt, String marketCode, ArrayList<CommonRow> rows, ArrayList<BlockSort> lastBlockSort) throws Exception {
        if (pt == 24) {
            // getStockNameNoRequest returns the same list, so names here are whatever the server
            // rows already carry; no HTTP lookup happens.
            commonRowBean = getStockNameNoRequest(rows);
            mySelfIndexList = new ArrayList<SelfMarketIndex>();
            for (int j = 0; j < commonRowBean.size(); j++) {
                CommonRankRowUnit commonRankRowUnit = (CommonRankRowUnit) commonRowBean.get(j);
                SelfMarketIndex selfMarketIndex = new SelfMarketIndex();
                selfMarketIndex.setCode(commonRankRowUnit.m_code);
                selfMarketIndex.setName(commonRankRowUnit.m_name);
                // Numbers are stored as text through String.valueOf, so 12.5f becomes "12.5".
                selfMarketIndex.setXj(String.valueOf(commonRankRowUnit.m_xj));
                selfMarketIndex.setZdf(String.valueOf(commonRankRowUnit.m_zdf));

                // Same derived change as in the other markets, current price minus previous close,
                // but kept as a string.
                float f = commonRankRowUnit.m_xj - commonRankRowUnit.m_prvClose;
                selfMarketIndex.setZd(String.valueOf(f));

                selfMarketIndex.setType(marketCode);
                mySelfIndexList.add(selfMarketIndex);
            }
        } else if (pt == 22) {
            commonRowBean = getStockNameNoRequest(rows);
            indexList = new ArrayList<StockInList>();
            // getMyStockInListFromRDS reassigns the indexList field itself, so afterwards
            // getIndexList returns the list built inside that method.
            indexList.addAll(getMyStockInListFromRDS(commonRowBean));
        }
        return lastBlockSort;
    }


    /**
     * Shenzhen connect page types: 10 writes slot 0 and 11 writes slot 1, both after a name
     * lookup. Other page types leave the list as it was.
     */
    private ArrayList<BlockSort> marketSGT(int pt, boolean needReplaceName, ArrayList<CommonRow> rows, ArrayList<BlockSort> lastBlockSort) throws NullPointerException {
        if (pt == 10) {
            commonRowBean = getStockName(rows);
            if (lastBlockSort == null || lastBlockSort.size() <= 0) {//防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = commonRowBean;
            lastBlockSort.set(0, blockSort);
            return lastBlockSort;
        } else if (pt == 11) {
            commonRowBean = getStockName(rows);
            if (lastBlockSort == null || lastBlockSort.size() <= 1) {//防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = commonRowBean;
            lastBlockSort.set(1, blockSort);
        }
        return lastBlockSort;
    }


    /**
     * US market page types: 15, 16 and 17 write slots 0, 1 and 2, and 14 rebuilds indexList from
     * the index rows. The BlockSort entries here get no market code, unlike those of the HK and HS
     * markets.
     */
    private ArrayList<BlockSort> marketUS(int pt, String marketCode, ArrayList<CommonRow> rows, ArrayList<BlockSort> lastBlockSort) throws NullPointerException {
        if (pt == 15) {
            commonRowBean = getStockName(rows);
            if (lastBlockSort == null || lastBlockSort.size() <= 0) {//防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = commonRowBean;
            lastBlockSort.set(0, blockSort);
            return lastBlockSort;
        } else if (pt == 16) {
            commonRowBean = getStockName(rows);
            if (lastBlockSort == null || lastBlockSort.size() <= 1) {//防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = commonRowBean;
            lastBlockSort.set(1, blockSort);
            return lastBlockSort;
        } else if (pt == 17) {
            commonRowBean = getStockName(rows);
            // Slot 2 needs at least three entries.
            if (lastBlockSort == null || lastBlockSort.size() <= 2) {//防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = commonRowBean;
            lastBlockSort.set(2, blockSort);
        } else if (pt == 14) {
            // Same index-row conversion as HS page type 7, tagging each entry with the market
            // code.
            commonRowBean = getStockName(rows);
            indexList = new ArrayList<>();
            for (int j = 0; j < commonRowBean.size(); j++) {
                CommonRankRowUnit commonRankRowUnit = (CommonRankRowUnit) commonRowBean.get(j);
                StockInList stockInList = new StockInList();
                stockInList.m_code = commonRankRowUnit.m_code;
                stockInList.m_name = commonRankRowUnit.m_name;
                stockInList.m_price = commonRankRowUnit.m_xj;
                stockInList.m_chgRatio = commonRankRowUnit.m_zdf;
                stockInList.marketCode = marketCode;
                stockInList.m_chg = stockInList.m_price - commonRankRowUnit.m_prvClose;
                indexList.add(stockInList);
            }
        }
        return lastBlockSort;
    }

    //构造添加发送请求body
    public MarketRequestBaseBean getBean(int sortId, List<String> list, int dejudatePersion, int acturalCout_start, int acuruveCount_end) {
        MarketRequestBaseBean bean = new MarketRequestBaseBean();
        bean.setLang(TeletextGlobal.getRDSLang());//	int32(语言	控制返回股票名字的语言类型(0/1/2简体/繁体/english)
        bean.setList(list);
        // These defaults remain for any sortId matched by no branch below (for example 20 or 21).
        // In that case the request is a non-custom one carrying the caller's list, with start and
        // end left unset.
        bean.setByType(1); //1 使用后两项(数据类型+市场类型) 2 使用强制类型
        bean.setCustom(false);
        // Custom list with class "custom" and an empty group. getMarketDataBean therefore
        // serializes these three codes into the packet instead of using market and stock types.
        if (sortId == 0) {//大盘指数
            bean.setByType(2); //1 使用后两项(数据类型+市场类型) 2 使用强制类型
            bean.setcSort(-1);
            bean.setSzClassName("custom");
            bean.setSzGroupName("");
            bean.setSortID(-1);
            bean.setCustom(true);  //自定义列表
            bean.setStart(acturalCout_start);//起始下标
            bean.setEnd(acuruveCount_end);//终止下标
            List<String> dpzsList = new ArrayList<>(); //大盘指数
            dpzsList.add("EHSI");//恒生指数
            dpzsList.add("EHSCEI"); //国企指数
            dpzsList.add("EHSTEC");//恒生科技指数
            bean.setList(dpzsList);
        } else if (sortId == 1) {//主板
            bean.setcSort(0);
            bean.setMarketType("E");
            bean.setStockType("A");
            bean.setSortID(16);//根据涨跌幅排序(6和9) （根据涨跌幅倒叙和正序）
            bean.setStart(acturalCout_start);//起始下标
            bean.setEnd(acuruveCount_end);//终止下标
        } else if (sortId == 2) {//主板正序
            bean.setcSort(1);
            bean.setMarketType("E");
            bean.setStockType("A");
            bean.setSortID(16);//根据涨跌幅排序(6和9) （根据涨跌幅倒叙和正序）
            bean.setStart(acturalCout_start);//起始下标
            bean.setEnd(acuruveCount_end);
        } else if (sortId == 3) {//创业板
            bean.setcSort(0);
            bean.setMarketType("E");
            bean.setStockType("C");
            bean.setSortID(16);
            bean.setStart(acturalCout_start);
            bean.setEnd(acuruveCount_end);
        } else if (sortId == 4) {//创业板正序
            bean.setcSort(1);
            bean.setMarketType("E");
            bean.setStockType("C");
            bean.setSortID(16);
            bean.setStart(acturalCout_start);
            bean.setEnd(acuruveCount_end);
        } else if (sortId == 5) {//中小盘
            bean.setcSort(0);
            bean.setMarketType("E");
            bean.setStockType("N");
            bean.setSortID(8);
            bean.setStart(acturalCout_start);
            bean.setEnd(acuruveCount_end);
        } else if (sortId == 6) {//风险板
            bean.setcSort(0);
            bean.setMarketType("E");
            bean.setStockType("W");
            bean.setSortID(8);
            bean.setStart(acturalCout_start);
            bean.setEnd(acuruveCount_end);
        } else if (sortId == 7) {//A股
            bean.setByType(2); //1 使用后两项(数据类型+市场类型) 2 使用强制类型
            bean.setcSort(-1);
            bean.setSzClassName("custom");
            bean.setSzGroupName("");
            bean.setSortID(-1);
            bean.setCustom(true);  //自定义列表
            bean.setStart(acturalCout_start);//起始下标
            bean.setEnd(acuruveCount_end);//终止下标
            List<String> dpzsList = new ArrayList<>(); //大盘指数

            // A build-time configuration flag chooses between three ETF codes and three index
            // codes; both lists have the same size.
            if (VersionBConfig.isNeedShowMarketAStockETFIndex()) {
                dpzsList.add("B510050"); //沪50ETF
                dpzsList.add("A159901"); //深成ETF
                dpzsList.add("A159915"); //创业板ETF
            } else {
                dpzsList.add("B1A0001"); //上证指数
                dpzsList.add("A399001"); //深证成指
                dpzsList.add("A399006"); //创业板指
            }
            bean.setList(dpzsList);

        } else if (sortId == 8) {//沪深
            bean.setcSort(0);
            // The literal "0xFF" is matched as a string by the serializers, which turn it into the
            // single byte 255 instead of a character.
            bean.setMarketType("0xFF");
            bean.setStockType("A");
            bean.setSortID(16);//根据涨跌幅排序(6和9) （根据涨跌幅倒叙和正序）
            bean.setStart(acturalCout_start);//起始下标
            bean.setEnd(acuruveCount_end);//终止下标
        } else if (sortId == 9) {//沪深正序
            bean.setcSort(1);
            bean.setMarketType("0xFF");
            bean.setStockType("A");
            bean.setSortID(16);//根据涨跌幅排序(6和9) （根据涨跌幅倒叙和正序）
            bean.setStart(acturalCout_start);//起始下标
            bean.setEnd(acuruveCount_end);//终止下标
        } else if (sortId == 10) {
            bean.setByType(2);
            bean.setcSort(0);
            bean.setSzClassName("hhsgt");
            bean.setSzGroupName("sgt");
            bean.setSortID(16);
            bean.setCustom(true);
            bean.setStart(acturalCout_start);
            bean.setEnd(acuruveCount_end);

            List<String> dpzsList = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                dpzsList.add("");
            }
            bean.setList(dpzsList);

        } else if (sortId == 11) {
            bean.setByType(2);
            bean.setcSort(0);
            bean.setSzClassName("hhsgt");
            bean.setSzGroupName("sgtbzjjy");
            bean.setSortID(16);
            bean.setCustom(true);
            bean.setStart(acturalCout_start);
            bean.setEnd(acuruveCount_end);

            List<String> dpzsList = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                dpzsList.add("");
            }
            bean.setList(dpzsList);
        } else if (sortId == 12) {//沪港通
            bean.setByType(2); //1 使用后两项(数据类型+市场类型) 2 使用强制类型
            bean.setcSort(0);
            bean.setSzClassName("HGT");
            bean.setSzGroupName("hgt");
            bean.setSortID(16);
            bean.setCustom(true);
            bean.setStart(acturalCout_start);//起始下标
            bean.setEnd(acuruveCount_end);//终止下标

            List<String> dpzsList = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                dpzsList.add("");
            }
            bean.setList(dpzsList);
        } else if (sortId == 13) {//沪港通（比例）
            bean.setByType(2);
            bean.setcSort(0);
            bean.setSzClassName("HGT");
            bean.setSzGroupName("hgtbzjjy");
            bean.setSortID(16);
            bean.setCustom(true);
            bean.setStart(acturalCout_start);
            bean.setEnd(acuruveCount_end);

            List<String> dpzsList = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                dpzsList.add("");
            }
            bean.setList(dpzsList);

        } else if (sortId == 14) {//美股首页指数
            bean.setByType(2); //1 使用后两项(数据类型+市场类型) 2 使用强制类型
            bean.setcSort(-1);
            bean.setSzClassName("custom");
            bean.setSzGroupName("");
            bean.setSortID(-1);
            bean.setCustom(true);  //自定义列表
            bean.setStart(acturalCout_start);//起始下标
            bean.setEnd(acuruveCount_end);//终止下标
            List<String> dpzsList = new ArrayList<>(); //大盘指数
            dpzsList.add("NDIA");
            dpzsList.add("NQQQ"); //纳斯达克 NASDAQ
            dpzsList.add("NSPY");//标准普尔
            bean.setList(dpzsList);

        } else if (sortId == 15) {//美股中国概念股
            bean.setByType(2);
            bean.setcSort(0);
            bean.setSzClassName("USGROUP");
            bean.setSzGroupName("中国概念股及adr");
            bean.setSortID(16);
            bean.setCustom(true);
            bean.setStart(acturalCout_start);
            bean.setEnd(acuruveCount_end);

            List<String> dpzsList = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                dpzsList.add("");
            }
            bean.setList(dpzsList);

        } else if (sortId == 16) { //美股中概正股
            bean.setByType(2);
            bean.setcSort(0);
            bean.setSzClassName("USGROUP");
            bean.setSzGroupName("016");
            bean.setSortID(16);
            bean.setCustom(true);
            bean.setStart(acturalCout_start);
            bean.setEnd(acuruveCount_end);

            List<String> dpzsList = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                dpzsList.add("");
            }
            bean.setList(dpzsList);

        } else if (sortId == 17) { //美股
            bean.setcSort(0);
            bean.setMarketType("N");
            bean.setStockType("A");
            bean.setSortID(16);
            bean.setStart(acturalCout_start);//起始下标
            bean.setEnd(acuruveCount_end);//终止下标
        } else if (sortId == 18) { //港股通(下)
            bean.setByType(2);
            bean.setcSort(0);
            bean.setSzClassName("HGT");
            bean.setSzGroupName("ggt");
            bean.setSortID(16);
            bean.setCustom(true);
            bean.setStart(acturalCout_start);
            bean.setEnd(acuruveCount_end);

            List<String> dpzsList = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                dpzsList.add("");
            }
            bean.setList(dpzsList);
        } else if (sortId == 19) { //港股通(上)
            bean.setByType(2);
            bean.setcSort(0);
            bean.setSzClassName("HHSGT");
            bean.setSzGroupName("ggts");
            bean.setSortID(16);
            bean.setCustom(true);
            bean.setStart(acturalCout_start);
            bean.setEnd(acuruveCount_end);

            List<String> dpzsList = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                dpzsList.add("");
            }
            bean.setList(dpzsList);
        } else if (sortId == 22) {//自选沪深
            bean.setByType(2); //1 使用后两项(数据类型+市场类型) 2 使用强制类型
            bean.setcSort(-1);
            bean.setSzClassName("custom");
            bean.setSzGroupName("");
            bean.setSortID(-1);
            bean.setCustom(true);  //自定义列表
            bean.setStart(acturalCout_start);//起始下标
            bean.setEnd(acuruveCount_end);//终止下标
        } else if (sortId == 24) {//港股自选(交易)
            bean.setByType(2); //1 使用后两项(数据类型+市场类型) 2 使用强制类型
            bean.setcSort(-1);
            bean.setSzClassName("custom");
            bean.setSzGroupName("");
            // The only custom-list branch that sends sort id 0 instead of -1.
            bean.setSortID(0);
            bean.setCustom(true);  //自定义列表
            bean.setStart(acturalCout_start);//起始下标
            bean.setEnd(acuruveCount_end);//终止下标
            List<String> dpzsList = new ArrayList<String>(); //大盘指数
            dpzsList.add("EHSTEC");//恒生科技指数
            dpzsList.add("EHSI"); //恒生指数
            dpzsList.add("EHSCEI");//国企指数
            bean.setList(dpzsList);
        } else if (sortId == 23) {
            bean.setcSort(1);
            bean.setMarketType("C");
            bean.setStockType("A");
            bean.setSortID(16);//根据涨跌幅排序(6和9) （根据涨跌幅倒叙和正序）
            bean.setStart(acturalCout_start);//起始下标
            bean.setEnd(acuruveCount_end);//终止下标
        }
        // Runs after every branch, so it wins: sortId 1 with dejudatePersion 9 ends with cSort 0,
        // not 1. Any value other than 6, 9 or -1 keeps the direction the branch chose.
        if (dejudatePersion == 6) {
            bean.setcSort(1);
        } else if (dejudatePersion == 9) {
            bean.setcSort(0);
        } else if (dejudatePersion == -1)
            bean.setcSort(-1);
        return bean;
    }


    //构造添加发送请求 请求所有数据
    public MarketRequestBaseBean getBeanSortID(List<String> list, int dejudatePersion, int sortID, int acturalCout_start, int acuruveCount_end) {
        MarketRequestBaseBean bean = new MarketRequestBaseBean();
        bean.setLang(TeletextGlobal.getRDSLang());//	int32(语言	控制返回股票名字的语言类型(0/1/2简体/繁体/english)
        bean.setList(list);
        bean.setByType(1); //1 使用后两项(数据类型+市场类型) 2 使用强制类型
        bean.setCustom(false);

        // The second assignments override the first ones above, so the request always ends with
        // byType 2 and custom set to true.
        bean.setByType(2); //1 使用后两项(数据类型+市场类型) 2 使用强制类型
        bean.setSzClassName("custom");
        bean.setSzGroupName("");
        bean.setSortID(sortID);
        bean.setCustom(true);  //自定义列表
        bean.setStart(acturalCout_start);//起始下标
        bean.setEnd(acuruveCount_end);//终止下标
        // The caller's value is used as is, with no 6/9/-1 translation as in getBean.
        bean.setcSort(dejudatePersion);

        return bean;
    }

    /**
     * Returns the list the latest index-building branch left, or null if none has run yet.
     */
    public ArrayList<StockInList> getIndexList() {
        return indexList;
    }

    /**
     * Stores the context and service, then chooses a market method by exact market code. Any code
     * not listed returns a fresh empty list, as does any exception thrown by the market methods,
     * so callers get a non-null list either way.
     */
    public ArrayList<BlockSort> getMarket(Context context, MarketSocketService mDataService, String marketCode,
                                          int pt, boolean needReplaceName, ArrayList<CommonRow> rows, ArrayList<BlockSort> lastBlockSort) {
        ArrayList<BlockSort> blockSortsNull = new ArrayList<>();
        this.context = context;
        this.mDataService = mDataService;
        try {
            // A null marketCode throws NullPointerException here, which the catch below turns into
            // the empty result.
            if (marketCode.equals("mkt_hk")) { //港股
                return marketHK(pt, marketCode, rows, lastBlockSort);
            } else if (marketCode.equals("mkt_hs")) { //沪深
                return marketHS(pt, marketCode, rows, lastBlockSort);
            } else if (marketCode.equals("mkt_us")) { //美股
                return marketUS(pt, marketCode, rows, lastBlockSort);
            } else if (marketCode.equals("ggts")) { //港股通
                return marketGGT(pt, marketCode, rows, lastBlockSort);
            } else if (marketCode.equals("mkt_self")) {//自选
                return marketMyStock(pt, marketCode, rows, lastBlockSort);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            e.toString();
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
        }
        return blockSortsNull;
    }

    /**
     * Serializes a request into a byte packet. The body layout depends on the bean: a 104-byte
     * market/stock-type layout, a layout with a variable code list, or a 104-byte class/group
     * layout. The common header and the status and language trailer are written last.
     */
    public byte[] getMarketDataBean(MarketRequestBaseBean market) {
        byte[] data;
        // Two-byte field codes the response should contain; returnLength (4) is the count of the
        // four codes that follow it.
        byte[] returnLength = TeletextUtil.intToByteArray(4, 2); //返回的例子个数
        byte[] mCode = TeletextUtil.intToByteArray(20, 2); //代码
        byte[] mName = TeletextUtil.intToByteArray(25, 2); //名称
        byte[] mPrice = TeletextUtil.intToByteArray(27, 2); //现价
        byte[] mRateChg = TeletextUtil.intToByteArray(24, 2); //涨跌幅
        byte[] mLang = TeletextUtil.intToByteArray(market.getLang(), 4);  //语种自定义

        // Market/stock-type layout: market type byte at 16, stock type in 3 bytes at 17, and at 86
        // the count 4 followed by four field codes ending at 96. Status then lands at 96 and
        // language at 100, which exactly fills the 104 bytes.
        if (market.isCustom() == false) {
            data = new byte[104];
            byte[] marketType; //0xFF 代表所有市场
            byte[] nsdaq = TeletextUtil.fillBytesByZero(market.getStockType().getBytes(), 3);
            TeletextUtil.arrayCopy(nsdaq, data, 17);
            // The literal "0xFF" becomes the byte 255; any other market type string is reduced to
            // one byte from its own characters.
            if (market.getMarketType().equals("0xFF")) {
                marketType = TeletextUtil.intToByteArray(255, 1);
            } else {
                marketType = TeletextUtil.fillBytesByZero(market.getMarketType().getBytes(), 1);
            }
            TeletextUtil.arrayCopy(marketType, data, 16);
            TeletextUtil.arrayCopy(returnLength, data, 86);
            TeletextUtil.arrayCopy(mCode, data, 88);
            TeletextUtil.arrayCopy(mName, data, 90);
            TeletextUtil.arrayCopy(mPrice, data, 92);
            TeletextUtil.arrayCopy(mRateChg, data, 94);
        } else {
            //自定义其他市场类型
            List<String> customList = market.getList();
            // A null list counts as zero codes, so the code-list layout still builds a valid
            // packet.
            if (customList == null) {
                customList = new ArrayList<String>();
            }
            String szClassName = market.getSzClassName();
            String szGroupName = market.getSzGroupName();

            // If GBK is unavailable these zero-filled buffers are copied as is, leaving class and
            // group blank.
            byte[] szClassName_new = new byte[20];
            byte[] szGroupName_new = new byte[50];
            try {
                szClassName_new = TeletextUtil.fillBytesByZero(szClassName.getBytes("GBK"), 20);
                szGroupName_new = TeletextUtil.fillBytesByZero(szGroupName.getBytes("GBK"), 50);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Code-list layout, chosen only for class "custom" with an empty group. At 86 it puts
            // a 4-byte code count, then the 9-byte codes from 90, then the field-code block and
            // the trailer.
            if (szClassName.equals("custom") && szGroupName.equals("")) {
                ////////自定义市场类型////////
                byte[] zdfCode = TeletextUtil.intToByteArray(26, 2); //涨跌幅
                byte[] zdCode = TeletextUtil.intToByteArray(28, 2); //涨跌
                byte[] ZsCode = TeletextUtil.intToByteArray(30, 2); //昨收
                byte[] ToatalCode = TeletextUtil.intToByteArray(31, 2); //成交额
                byte[] widthCode = TeletextUtil.intToByteArray(33, 2); //振幅
                byte[] turnoverRatioCode = TeletextUtil.intToByteArray(22, 2); //换手率
                byte[] renSeCode = TeletextUtil.intToByteArray(23, 2); //人气
                byte[] shiYingLvCode = TeletextUtil.intToByteArray(40, 2); //市盈率

                byte[] outStandingsCode = TeletextUtil.intToByteArray(42, 2); //流通市值
                byte[] totalStockCode = TeletextUtil.intToByteArray(47, 2); //流通股本
                byte[] totalTradeCode = TeletextUtil.intToByteArray(21, 2); //总股本

                byte[] marketJiaLiCode = TeletextUtil.intToByteArray(15, 2); //加力涨幅

                // Sized to fit exactly. With 3 codes the codes sit at 90, 99 and 108, the field
                // block runs from 117 to 148, status is at 149 and language at 153, giving 157
                // bytes = 3*9 + 130.
                data = new byte[customList.size() * 9 + 130];
                TeletextUtil.arrayCopy(TeletextUtil.intToByteArray(customList.size(), 4), data, 86);  //copy订阅股的个数
                byte[] codeBytes;
                int index = 90 - 9; // with no codes, the values below start at offset 90
                for (int j = 0; j < customList.size(); j++) {
                    // Codes are encoded with the platform default charset, while class and group
                    // use GBK, and each code is fitted into a 9-byte field.
                    codeBytes = customList.get(j).getBytes();
                    codeBytes = TeletextUtil.fillBytesByZero(codeBytes, 9);
                    // index ends at the offset of the last code, so index + 9 is the first byte
                    // after the list. With no codes it stays 81 and the block starts at 90.
                    index = j * 9 + 90;
                    TeletextUtil.arrayCopy(codeBytes, data, index);
                }
                // This value sits where the other layouts put the field count, and exactly fifteen
                // two-byte codes follow it, up to index + 39.
                TeletextUtil.arrayCopy(marketJiaLiCode, data, index + 9);
                TeletextUtil.arrayCopy(mCode, data, index + 11);
                TeletextUtil.arrayCopy(mName, data, index + 13);
                TeletextUtil.arrayCopy(mPrice, data, index + 15);
                TeletextUtil.arrayCopy(zdfCode, data, index + 17);
                TeletextUtil.arrayCopy(zdCode, data, index + 19);
                TeletextUtil.arrayCopy(ZsCode, data, index + 21);
                TeletextUtil.arrayCopy(ToatalCode, data, index + 23);
                TeletextUtil.arrayCopy(widthCode, data, index + 25);
                TeletextUtil.arrayCopy(turnoverRatioCode, data, index + 27);
                TeletextUtil.arrayCopy(renSeCode, data, index + 29);
                TeletextUtil.arrayCopy(shiYingLvCode, data, index + 31);
                TeletextUtil.arrayCopy(outStandingsCode, data, index + 33);
                TeletextUtil.arrayCopy(totalStockCode, data, index + 35);
                TeletextUtil.arrayCopy(totalTradeCode, data, index + 37);
                TeletextUtil.arrayCopy(mRateChg, data, index + 39);
            } else {
                // Class/group layout: a fixed 104 bytes with the four-code field block at 86. The
                // code list is not written at all.
                data = new byte[104];
                TeletextUtil.arrayCopy(returnLength, data, 86);
                TeletextUtil.arrayCopy(mCode, data, 88);
                TeletextUtil.arrayCopy(mName, data, 90);
                TeletextUtil.arrayCopy(mPrice, data, 92);
                TeletextUtil.arrayCopy(mRateChg, data, 94);
            }

            // Class name fills 16–35 and group name fills 36–85, ending right where the field
            // block at 86 begins.
            TeletextUtil.arrayCopy(szClassName_new, data, 16);
            TeletextUtil.arrayCopy(szGroupName_new, data, 36);
        }

        // The header is written after the body so that the length field can use the final array
        // size.
        byte[] total = TeletextUtil.intToByteArray(data.length, 4);  //总长度
        byte[] faceCode = TeletextUtil.intToByteArray(0x465D, 2);
        byte[] S_id = TeletextUtil.intToByteArray(market.getSortID(), 4);  //sort id
        byte[] ctype = TeletextUtil.intToByteArray(market.getcSort(), 1);
        byte[] start = TeletextUtil.intToByteArray(market.getStart(), 2); //开始
        byte[] end = TeletextUtil.intToByteArray(market.getEnd(), 2);
        byte[] byType = TeletextUtil.intToByteArray(market.getByType(), 1);
        byte[] status = TeletextUtil.intToByteArray(0, 4);  //状态字

        TeletextUtil.arrayCopy(total, data, 0);
        TeletextUtil.arrayCopy(faceCode, data, 4);
        TeletextUtil.arrayCopy(S_id, data, 6);
        TeletextUtil.arrayCopy(ctype, data, 10);
        TeletextUtil.arrayCopy(start, data, 11);
        TeletextUtil.arrayCopy(end, data, 13);
        TeletextUtil.arrayCopy(byType, data, 15);
        // Status and language are placed relative to the end, so they follow whichever body was
        // chosen.
        TeletextUtil.arrayCopy(status, data, data.length - 8);
        TeletextUtil.arrayCopy(mLang, data, data.length - 4);
        return data;
    }

    public ArrayList<SelfMarketIndex> getMySelfIndexList() {
        return mySelfIndexList;
    }

    /**
     * Converts ranking rows into full StockInList entries for the self-select list. It also
     * derives the change, the amplitude and the reference closes for the 5-day, 20-day and
     * year-to-date ratios. The result is stored in indexList and also returned.
     */
    public ArrayList<StockInList> getMyStockInListFromRDS(ArrayList<CommonRow> rows) {
        CommonRankRowUnit commonRankRowUnit;
        indexList = new ArrayList<StockInList>();
        for (int j = 0; j < rows.size(); j++) {
            commonRankRowUnit = (CommonRankRowUnit) rows.get(j);
            StockInList stockInList = new StockInList();
            stockInList.m_code = commonRankRowUnit.m_code;
            stockInList.m_name = commonRankRowUnit.m_name;
            stockInList.m_price = commonRankRowUnit.m_xj;
            stockInList.m_zs = commonRankRowUnit.m_prvClose;
            stockInList.m_chgRatio = commonRankRowUnit.m_zdf;
            stockInList.m_chgRatio_ytd = commonRankRowUnit.m_zdf_ytd;
            stockInList.m_chgRatio_5 = commonRankRowUnit.m_zdf_5;
            stockInList.m_chgRatio_20 = commonRankRowUnit.m_zdf_20;
            // The change is current price minus previous close; a price of 9.8 against a close of
            // 10 gives -0.2.
            stockInList.m_chg = stockInList.m_price - stockInList.m_zs;
            stockInList.m_zg = commonRankRowUnit.m_zg;
            stockInList.m_zd = commonRankRowUnit.m_zd;
            // Amplitude is (high - low) / low, formatted by ReportBase and parsed back to a float.
            // A high of 11 and a low of 10 pass in 0.1.
            stockInList.m_zf = Float.parseFloat(ReportBase.getFloat_twoDecimal_percent((stockInList.m_zg - stockInList.m_zd) / stockInList.m_zd));
            stockInList.m_syl = commonRankRowUnit.m_syl;
            stockInList.m_zxl = commonRankRowUnit.m_zxl;
            stockInList.m_cjl = NumberUtil.formatDouble(commonRankRowUnit.m_cjl);

            //如果是A股的话。成交量做个转化。去掉最后两位
            if (ReportBase.isChinaMarket(stockInList.m_code) && !TextUtils.isEmpty(stockInList.m_cjl)) {
                if (stockInList.m_cjl.length() >= 2) {
                    stockInList.m_cjl = stockInList.m_cjl.substring(0, stockInList.m_cjl.length() - 2);
                }
            }

            stockInList.m_cje = NumberUtil.formatDouble(commonRankRowUnit.m_cje);
            stockInList.m_hsl = commonRankRowUnit.m_hsl;
            stockInList.m_jk = commonRankRowUnit.m_jk;
            stockInList.m_lt = NumberUtil.formatDouble(commonRankRowUnit.m_sz);
            stockInList.m_sz = NumberUtil.formatDouble(commonRankRowUnit.m_sz);
            // Each reference close is back-computed from the current price and the matching period
            // ratio through getZSByPrice.
            stockInList.m_zs_5 = getZSByPrice(stockInList, stockInList.m_chgRatio_5);
            stockInList.m_zs_20 = getZSByPrice(stockInList, stockInList.m_chgRatio_20);
            stockInList.m_zs_ytd = getZSByPrice(stockInList, stockInList.m_chgRatio_ytd);
            indexList.add(stockInList);
        }
        return indexList;
    }

    /**
     * Collects the row codes, looks up names over HTTP and writes them into the same row objects,
     * which are then returned. The caller's list is therefore changed in place.
     */
    public ArrayList<CommonRow> getStockName(ArrayList<CommonRow> rows) {
        ArrayList<String> list = new ArrayList<String>();
        CommonRankRowUnit commonRankRowUnit;
        if (rows != null) {
            for (CommonRow commonRow : rows) {
                commonRankRowUnit = (CommonRankRowUnit) commonRow;
                list.add(commonRankRowUnit.m_code);
            }
        }
        Request request = new Request();
        // isRtm is false, so the lookup fills and returns the map instead of the name cache. The
        // request times out after 3000 as passed to JHttp.
        HashMap stockMap = queryStockLimit(list, JybApiUtils.putSession(BaseApplication.baseContext, request), 3000, false);
        if (stockMap != null) {
            if (stockMap.size() > 0) {
                // The map can only hold entries when codes were sent, which requires rows to be
                // non-null, so this loop never walks a null list.
                for (CommonRow commonRow : rows) {
                    commonRankRowUnit = (CommonRankRowUnit) commonRow;
                    String code = commonRankRowUnit.m_code;
                    if (stockMap.get(code) != null) {
                        // These two codes take a fixed localized name from resources instead of
                        // the looked-up one.
                        if (code.equals("NASDAQ") || code.equals("NNASDAQ")) {
                            commonRankRowUnit.m_name = BaseApplication.baseContext.getResources().getString(R.string.market_us_nasidake);
                        } else {
                            commonRankRowUnit.m_name = ((SearchStockNameBean) stockMap.get(code)).getName();
                        }
                    }
                    // A zero current price falls back to the previous close, but only when the
                    // lookup returned at least one name; otherwise the prices stay as received.
                    if (commonRankRowUnit.m_xj == 0)
                        commonRankRowUnit.m_xj = commonRankRowUnit.m_prvClose;
                }
            }
        }
        return rows;
    }

    /**
     * Returns the list unchanged; it is the no-lookup counterpart of getStockName used by the
     * self-select market.
     */
    public ArrayList<CommonRow> getStockNameNoRequest(ArrayList<CommonRow> rows) {
        return rows;
    }

    /**
     * Hong Kong page types: 0 rebuilds indexList after a name lookup. 1–4 write slots 0–3, 5 and 6
     * write slots 5 and 6, and 20 writes slot 4. Page types 1 to 6 and 20 store rows without any
     * name lookup.
     */
    public ArrayList<BlockSort> marketHK(int pt, String marketCode, ArrayList<CommonRow> rows, ArrayList<BlockSort> lastBlockSort) throws NullPointerException {
        if (pt == 0) { //大盘首页指数
            commonRowBean = getStockName(rows);
            CommonRankRowUnit commonRankRowUnit;
            indexList = new ArrayList<StockInList>();
            for (int j = 0; j < commonRowBean.size(); j++) {
                commonRankRowUnit = (CommonRankRowUnit) commonRowBean.get(j);
                StockInList stockInList = new StockInList();
                stockInList.m_code = commonRankRowUnit.m_code;
                stockInList.m_name = commonRankRowUnit.m_name;
                stockInList.m_price = commonRankRowUnit.m_xj;
                stockInList.m_chgRatio = commonRankRowUnit.m_zdf;
                stockInList.m_chg = stockInList.m_price - commonRankRowUnit.m_prvClose;
                stockInList.marketCode = marketCode;
                indexList.add(stockInList);
            }
        } else if (pt == 1) {
            // Rows go in as received; names come from the server response.
            commonRowBean = rows;
            if (lastBlockSort == null || lastBlockSort.size() <= 0) {//防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = commonRowBean;
            blockSort.mMarketCode = marketCode;
            lastBlockSort.set(0, blockSort);
            return lastBlockSort;
        } else if (pt == 2) {
            commonRowBean = rows;
            if (lastBlockSort == null || lastBlockSort.size() <= 1) {//防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = commonRowBean;
            blockSort.mMarketCode = marketCode;
            lastBlockSort.set(1, blockSort);
            return lastBlockSort;
        } else if (pt == 3) {
            commonRowBean = rows;
            if (lastBlockSort == null || lastBlockSort.size() <= 2) {//防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = commonRowBean;
            blockSort.mMarketCode = marketCode;
            lastBlockSort.set(2, blockSort);
            return lastBlockSort;
        } else if (pt == 4) {
            commonRowBean = rows;
            if (lastBlockSort == null || lastBlockSort.size() <= 3) {//防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = commonRowBean;
            blockSort.mMarketCode = marketCode;
            lastBlockSort.set(3, blockSort);
            return lastBlockSort;
        } else if (pt == 5) {
            commonRowBean = rows;
            // Slot 5 needs at least six entries; slot 4 in between is filled only by page type 20.
            if (lastBlockSort == null || lastBlockSort.size() <= 5) {//防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = commonRowBean;
            blockSort.mMarketCode = marketCode;
            lastBlockSort.set(5, blockSort);
            return lastBlockSort;
        } else if (pt == 6) {
            commonRowBean = rows;
            if (lastBlockSort == null || lastBlockSort.size() <= 6) {//防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = commonRowBean;
            blockSort.mMarketCode = marketCode;
            lastBlockSort.set(6, blockSort);
            return lastBlockSort;
        } else if (pt == 20) {
            if (lastBlockSort == null || lastBlockSort.size() <= 4) {//防止空指针
                return lastBlockSort;
            }
            BlockSort blockSort = new BlockSort();
            bl = blockSort;
            blockSort.m_rows = rows;
            blockSort.mMarketCode = marketCode;
            lastBlockSort.set(4, blockSort);
        }
        return lastBlockSort;
    }

    //查询大盘指数
    public byte[] queryIndex(MarketRequestBaseBean market) {
        // The array starts empty and is replaced by one of the sized buffers below.
        int stockLength = 0;
        byte[] data = new byte[stockLength];
        byte[] returnLength = TeletextUtil.intToByteArray(4, 2); //返回的例子个数
        byte[] mCode = TeletextUtil.intToByteArray(20, 2); //代码
        byte[] mName = TeletextUtil.intToByteArray(25, 2); //名称
        byte[] mPrice = TeletextUtil.intToByteArray(27, 2); //现价
        byte[] mRateChg = TeletextUtil.intToByteArray(24, 2); //涨跌幅
        byte[] mLang = TeletextUtil.intToByteArray(market.getLang(), 4);  //语种自定义
        if (market.isCustom() == false) {
            stockLength = 104;
            data = new byte[stockLength];
            byte[] marketType; //0xFF 代表所有市场
            byte[] nsdaq = TeletextUtil.fillBytesByZero(market.getStockType().getBytes(), 3);
            TeletextUtil.arrayCopy(nsdaq, data, 17);
            if (market.getMarketType().equals("0xFF")) {
                marketType = TeletextUtil.intToByteArray(255, 1);
            } else {
                marketType = TeletextUtil.fillBytesByZero(market.getMarketType().getBytes(), 1);
            }
            TeletextUtil.arrayCopy(marketType, data, 16);
            TeletextUtil.arrayCopy(returnLength, data, 86);
            TeletextUtil.arrayCopy(mCode, data, 88);
            TeletextUtil.arrayCopy(mName, data, 90);
            TeletextUtil.arrayCopy(mPrice, data, 92);
            TeletextUtil.arrayCopy(mRateChg, data, 94);
        } else {
            //自定义其他市场类型
            List<String> customList = market.getList();
            if (customList == null) {
                customList = new ArrayList<>();
            }
            String szClassName = market.getSzClassName();
            String szGroupName = market.getSzGroupName();

            byte[] szClassName_new = new byte[20];
            byte[] szGroupName_new = new byte[50];
            try {
                szClassName_new = TeletextUtil.fillBytesByZero(szClassName.getBytes("GBK"), 20);
                szGroupName_new = TeletextUtil.fillBytesByZero(szGroupName.getBytes("GBK"), 50);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if (szClassName.equals("custom") && szGroupName.equals("")) {
                ////////自定义市场类型////////
                stockLength = customList.size() * 9 + 108;
                data = new byte[stockLength];
                TeletextUtil.arrayCopy(TeletextUtil.intToByteArray(customList.size(), 4), data, 86);  //copy订阅股的个数
                byte[] codeBytes;
                int index = 90 - 9; // with no codes, the values below start at offset 90
                for (int j = 0; j < customList.size(); j++) {
                    codeBytes = customList.get(j).getBytes();
                    codeBytes = TeletextUtil.fillBytesByZero(codeBytes, 9);
                    index = j * 9 + 90;
                    TeletextUtil.arrayCopy(codeBytes, data, index);
                }
                // The count 4 matches the four field codes written right after it.
                TeletextUtil.arrayCopy(TeletextUtil.intToByteArray(4, 2), data, index + 9);
                TeletextUtil.arrayCopy(mCode, data, index + 11);
                TeletextUtil.arrayCopy(mName, data, index + 13);
                TeletextUtil.arrayCopy(mPrice, data, index + 15);
                TeletextUtil.arrayCopy(mRateChg, data, index + 17);
            }
            TeletextUtil.arrayCopy(szClassName_new, data, 16);
            TeletextUtil.arrayCopy(szGroupName_new, data, 36);
        }

        byte[] total = TeletextUtil.intToByteArray(data.length, 4);  //总长度
        byte[] faceCode = TeletextUtil.intToByteArray(0x465D, 2);
        byte[] S_id = TeletextUtil.intToByteArray(market.getSortID(), 4);  //sort id
        byte[] ctype = TeletextUtil.intToByteArray(market.getcSort(), 1);
        byte[] start = TeletextUtil.intToByteArray(market.getStart(), 2); //开始
        byte[] end = TeletextUtil.intToByteArray(market.getEnd(), 2);
        byte[] byType = TeletextUtil.intToByteArray(market.getByType(), 1);
        byte[] status = TeletextUtil.intToByteArray(0, 4);  //状态字

        TeletextUtil.arrayCopy(total, data, 0);
        TeletextUtil.arrayCopy(faceCode, data, 4);
        TeletextUtil.arrayCopy(S_id, data, 6);
        TeletextUtil.arrayCopy(ctype, data, 10);
        TeletextUtil.arrayCopy(start, data, 11);
        TeletextUtil.arrayCopy(end, data, 13);
        TeletextUtil.arrayCopy(byType, data, 15);
        TeletextUtil.arrayCopy(status, data, data.length - 8);
        TeletextUtil.arrayCopy(mLang, data, data.length - 4);
        return data;
    }

    /**
     * Looks up stock names for a list of codes through one HTTP request. In rtm mode each
     * non-empty code/name pair goes into SearchStockNameCache and the returned map stays empty.
     * Otherwise the pairs are returned in a map keyed by code, where a repeated code keeps the
     * last entry.
     */
    public HashMap<String, SearchStockNameBean> queryStockLimit(ArrayList<String> list, Request jYBRequest, int timeOut, boolean isRtm) {
        SearchStockNameCache mCache = null;
        if (isRtm) {
            mCache = SearchStockNameCache.getInstance();
        }
        HashMap<String, SearchStockNameBean> siList = new HashMap<String, SearchStockNameBean>();

        StringBuilder codes = new StringBuilder();
        String code;
        if (list != null) {
            if (list.size() > 0) {
                // Codes are joined with semicolons, so ["A1", "B2"] becomes "A1;B2". A null or
                // empty list sends no request and returns an empty map.
                code = list.get(0);
                codes.append(code);
                int j;
                for (j = 1; j < list.size(); ++j) {
                    codes.append(";");
                    code = list.get(j);
                    codes.append(code);
                }
                // Targets the configured server and adds the session parameters that the caller
                // placed on the request.
                UrlBuilder urlBuilder = (new UrlBuilder()).setHost(ServerManager.getInstance().getJYBServer()).setPath("/jybapp/price/stock/base").append("code", codes).append(jYBRequest);
                String url = urlBuilder.build();
                try {
                    String response = JHttp.getStringSocket(url, timeOut);
                    JSONObject jsonFull = new JSONObject(response);
                    // Only a result value of 1 is read; any other value returns the map empty.
                    if (jsonFull.getInt("result") == 1) {
                        JSONObject data = jsonFull.optJSONObject("data");
                        if (data != null) {
                            JSONArray jsonObject = data.optJSONArray("list");
                            int length = jsonObject.length();
                            for (j = 0; j < length; ++j) {
                                JSONObject item = jsonObject.optJSONObject(j);
                                SearchStockNameBean si = new SearchStockNameBean();
                                si.setName(item.optString("name"));
                                si.setCode(item.optString("code"));
                                if (isRtm) {
                                    if (null != mCache) {
                                        if (!TextUtils.isEmpty(si.getCode()) && !TextUtils.isEmpty(si.getName())) {
                                            mCache.putSimpleName(si.getCode(), si.getName());
                                        }

                                    }
                                } else {
                                    siList.put(si.getCode(), si);
                                }
                            }
                        }
                    }
                } catch (BaseException e) {
                    ;
                } catch (JSONException e) {
                    ;
                }
            }
        }
        return siList;
    }


    /**
     * Parses a response holding stock records into StockInList entries tagged with the market
     * code. Records are read only when the response reports exactly four keys; otherwise an empty
     * list comes back.
     */
    public ArrayList<StockInList> responseMarket3(byte[] data, String marketCode) {
        ArrayList<StockInList> stockInLists = new ArrayList<>();
        // The record count is 2 bytes at offset 9 (4+1+1+2+1).
        int total = TeletextUtil.byteArrayToInt(data, 4 + 1 + 1 + 2 + 1, 2); //总结果个数
        TeletextUtil.byteArrayToInt(data, 11, 1);
        int resultLength = TeletextUtil.byteArrayToInt(data, 82, 2); //返回key总数
        ArrayList<StockInList> rows = new ArrayList<StockInList>();
        if (resultLength == 4) {
            // Records start at 92 and are 53 bytes each: code 9 (GBK), previous close 4, price 4,
            // turnover 4, name 32 (UTF-8). So the second record starts at 145.
            int start = 92;
            for (int index = 0; index < total; index++) {
                // change values are reset per stock so a zero previous close does not reuse the prior row's values
                float chg = 0;
                float chgRatio = 0;
                StockInList stockInList = new StockInList();
                stockInList.m_code = TeletextUtil.byteToString(data, start, 9, "GBK"); //code
                float zs = TeletextUtil.byteToFloat(data, start + 9); //昨收 4
                stockInList.m_zs = zs;
                float price = TeletextUtil.byteToFloat(data, start + 4 + 9);   //现价 4
                stockInList.m_price = price;
                stockInList.m_cje = TeletextUtil.byteToFloat(data, start + 4 + 4 + 9) + "";   //成交额 4
                String name = TeletextUtil.byteToString(data, start + 4 + 4 + 4 + 9, 32, "UTF-8"); //股票名称
                start = start + 9 + 4 + 4 + 4 + 32;
                stockInList.m_name = name;

                // a zero price falls back to the previous close for the change calculation only
                if (price == 0)
                    price = zs;
                // With a zero previous close both change values stay 0 and no division happens.
                // Otherwise a price of 10.5 against a close of 10 gives a change of 0.5 and a
                // ratio of 5.
                if (zs != 0) {
                    chg = price - zs;
                    chgRatio = (chg / zs) * 100;
                }
                stockInList.m_chgRatio = chgRatio;
                stockInList.m_chg = chg;
                stockInList.marketCode = marketCode;
                stockInLists.add(stockInList);
                rows.add(stockInList);
            }
        }
        return stockInLists;
    }
}
