package com.velverio.market.service.stockSocket.config;

import android.os.Handler;
import android.text.TextUtils;

import com.evdevan.comm.rds.BaseRDSConfig;
import com.evdevan.comm.rds.StockSocketByteEvent;
import com.evdevan.comm.service.reportService.response.ResponseReportAndKLine;
import com.evdevan.comm.service.reportService.response.ResponseReportAndOL;
import com.evdevan.comm.service.reportService.ReportBase;
import com.evdevan.comm.service.reportService.response.SnapIndex;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.evdevan.comm.service.reportService.stockdata.KLine_Unit;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velverio.market.service.stockSocket.response.RDSItemStaticResponse;
import com.velverio.market.service.stockSocket.response.RDSKlineMinuteResponse;
import com.velverio.market.service.stockSocket.response.RDSKlineTimeResponse;
import com.velverio.market.service.stockSocket.response.RDSStockIndexResponse;
import com.velverio.market.service.stockSocket.response.RDSStockRPResponse;
import com.velverio.market.util.StockDarkManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.DarkDataManager;

/**
 * Reads RDS replies and pushes into the quote model of the stock page: report, static info,
 * K-lines, related indexes, and the pushed prices and pre/after-hours reports.
 */
public class RDSSocketParser {

    /** Five-day intraday: true once every day asked for has come in. */
    public static boolean isOver = false;
    /** Five-day intraday: how many more days are still to load. */
    public static int needLoadMoreDays = 0;
    /** Verify ids of the five-day requests still open. */
    public static final List<String> fiveDayUuid = Collections.synchronizedList(new ArrayList<>());

    /**
     * volatile for the same double-checked creation as RDSRequestUtils.getInstance.
     */
    private static volatile RDSSocketParser instance;

    private final Gson gson = new Gson();
    /**
     * Keyed by stock code. ConcurrentHashMap rejects null keys and values, which is why the setter
     * and getter check for null first.
     */
    private final Map<String, ResponseReportAndOL> reportAndOLCache = new ConcurrentHashMap<>();

    public static RDSSocketParser getInstance() {
        if (instance == null) {
            synchronized (RDSSocketParser.class) {
                if (instance == null) {
                    instance = new RDSSocketParser();
                }
            }
        }
        return instance;
    }

    public void clearCache() {
        reportAndOLCache.clear();
    }

    public void setReportAndOLToCache(String stockCode, ResponseReportAndOL reportAndOL) {
        if (stockCode != null && reportAndOL != null) {
            // A second put for the same code replaces the earlier entry.
            reportAndOLCache.put(stockCode, reportAndOL);
        }
    }

    public ResponseReportAndOL getReportAndOLFromCache(String stockCode) {
        // A code with no entry gives null, just as a null code does.
        return stockCode == null ? null : reportAndOLCache.get(stockCode);
    }

    /** The quote reply into reportAndOL.m_report (prices, volume, turnover and order book). */
    public void parseRDSPRData(ResponseReportAndOL reportAndOL, RDSStockRPResponse response) {
        if (reportAndOL == null || response == null || response.stext == null || response.stext.data == null) {
            return;
        }
        // fillReport runs first because the base-info copies below read the fields it has just
        // set.
        fillReport(reportAndOL.m_report, response.stext.data);
        // Keeps the base info's previous close, latest price, change and change percent in line
        // with the report.
        reportAndOL.m_itemBaseInfo.m_prevclose = reportAndOL.m_report.m_prevclose;
        reportAndOL.m_itemBaseInfo.m_zxj = reportAndOL.m_report.m_nominal;
        reportAndOL.m_itemBaseInfo.m_chg = reportAndOL.m_report.m_chg;
        reportAndOL.m_itemBaseInfo.zdf = reportAndOL.m_report.m_chgPer;
    }

    /** An ItemReport of the quote reply; null when the reply has no data. */
    public ItemReport parseItemReport(RDSStockRPResponse response) {
        if (response == null || response.stext == null || response.stext.data == null) {
            return null;
        }
        // A fresh ItemReport leaves every page model untouched, though fillReport still passes HK
        // reports to DarkDataManager.
        ItemReport report = new ItemReport();
        fillReport(report, response.stext.data);
        return report;
    }

    private static void fillReport(ItemReport report, RDSStockRPResponse.Stext.Data data) {
        report.stockCode = data.code;
        report.stockName = data.name;
        report.m_date = data.date;
        report.m_time = data.time;
        report.m_nominal = toFloat(data.xj);
        report.m_prevclose = toFloat(data.zs);
        report.m_open = toFloat(data.kp);
        report.m_high = toFloat(data.zg);
        report.m_low = toFloat(data.zd);
        report.m_chg = toFloat(data.zde);
        report.m_chgPer = toFloat(data.zdf);
        report.m_shares = toDouble(data.cjl);
        report.m_turnover = toDouble(data.cje);
        // A lot of 0 or less in the reply keeps the report's existing lot.
        if (data.lot > 0) {
            report.m_lot = data.lot;
        }
        // Amplitude in percent of the previous close: high 12, low 10 and previous close 10 give
        // (12-10)*100/10 = 20. With a previous close of 0 the value is left as it was instead of
        // being divided by zero.
        if (report.m_prevclose != 0) {
            report.m_shakePer = (report.m_high - report.m_low) * 100 / report.m_prevclose;
        }
        // Buy and sell sides share one layout, with each level row read as price, volume and
        // broker count.
        fillBook(data.buy, report.m_buyPrice, report.m_buyVol, report.m_buyBrokersCount);
        fillBook(data.sell, report.m_sellPrice, report.m_sellVol, report.m_sellBrokersCount);
        report.listhotbrokerno = data.hotbrokerno;
        // the quote of an HK stock whose grey-market codes of the other sources (E98, E96, E97)
        // take its previous close, shares and lot (StockDarkManager.dealWithOtherDarkData)
        if (report.stockCode != null && ReportBase.isHK(report.stockCode)
                && !StockDarkManager.INSTANCE.isOtherDarkCode(report.stockCode)) {
            DarkDataManager.getInstance().putReport(report);
        }
    }

    private static void fillBook(List<List<String>> levels, float[] price, float[] vol, int[] brokers) {
        if (levels == null) {
            return;
        }
        // Levels past the length of the price array are not read, so the array size caps the book
        // depth. A row with missing columns gets 0 in those slots: ["10.2","500"] sets price 10.2,
        // volume 500 and brokers 0.
        for (int i = 0; i < levels.size() && i < price.length; i++) {
            List<String> level = levels.get(i);
            price[i] = level.size() > 0 ? toFloat(level.get(0)) : 0;
            vol[i] = level.size() > 1 ? toFloat(level.get(1)) : 0;
            // The broker count is parsed as a float and truncated, so "3.0" gives 3.
            brokers[i] = level.size() > 2 ? (int) toFloat(level.get(2)) : 0;
        }
    }

    /** Static info into the base info of both responses, and the marks into the report. */
    public void parseRDSItemStaticData(ResponseReportAndOL reportAndOL, ResponseReportAndKLine reportAndKLine,
                                       RDSItemStaticResponse response) {
        if (response == null || response.stext == null || response.stext.data == null
                || response.stext.data.stock == null) {
            return;
        }
        RDSItemStaticResponse.Stext.Data.Stock stock = response.stext.data.stock;
        // Lot and marks go only to the OL report; the K-line response takes just the base info.
        if (reportAndOL != null) {
            fillBase(reportAndOL.m_itemBaseInfo, stock);
            if (stock.lot > 0) {
                reportAndOL.m_report.m_lot = stock.lot;
            }
            if (stock.mark != null) {
                reportAndOL.m_report.yspwl = stock.mark.yspwl;
                reportAndOL.m_report.yspnx = stock.mark.yspnx;
                reportAndOL.m_report.yspjnz = stock.mark.yspjnz;
            }
        }
        if (reportAndKLine != null) {
            fillBase(reportAndKLine.m_itemBaseInfo, stock);
        }
    }

    private static void fillBase(ItemBaseInfo info,
                                 RDSItemStaticResponse.Stext.Data.Stock stock) {
        // Each field is copied only when the reply has a value, so gaps in the static reply keep
        // what the base info already held.
        if (!TextUtils.isEmpty(stock.code)) {
            info.m_itemcode = stock.code;
        }
        if (!TextUtils.isEmpty(stock.name)) {
            info.m_name = stock.name;
        }
        if (!TextUtils.isEmpty(stock.type)) {
            info.m_type = stock.type;
        }
        if (stock.listingdate > 0) {
            info.m_listingdate = stock.listingdate;
        }
        if (!TextUtils.isEmpty(stock.zs)) {
            info.m_prevclose = toFloat(stock.zs);
        }
    }

    /** Sets the market type of the index of the reply in the list (matched by code). */
    public void parseRDSStockIndexInfoDataForMyStock(ArrayList<SnapIndex> snapIndexs, RDSStockIndexResponse response) {
        if (snapIndexs == null || response == null || response.stext == null || response.stext.data == null) {
            return;
        }
        RDSStockIndexResponse.Stext.Data data = response.stext.data;
        for (SnapIndex snapIndex : snapIndexs) {
            // Every snapshot whose code equals the reply's code is updated; an empty type in the
            // reply changes nothing.
            if (TextUtils.equals(snapIndex.code, data.code) && !TextUtils.isEmpty(data.type)) {
                snapIndex.type = data.type;
            }
        }
    }

    /**
     * Day bars (date, prices, volume and turnover) into m_units, oldest first; the last bar of today also goes to todayBean. A reply
     * for another code is ignored.
     */
    public void parseKline(ResponseReportAndKLine reportAndKLine, String stockCode, RDSKlineTimeResponse response) {
        if (reportAndKLine == null || response == null || response.stext == null || response.stext.data == null
                || response.stext.data.list == null) {
            return;
        }
        // A model whose code is still empty accepts any reply. Otherwise a reply for a different
        // code is skipped, so it cannot overwrite this stock's bars.
        if (!TextUtils.isEmpty(reportAndKLine.m_itemBaseInfo.m_itemcode)
                && !TextUtils.equals(reportAndKLine.m_itemBaseInfo.m_itemcode, stockCode)) {
            return;
        }
        // The bars are rebuilt from scratch on each reply, not merged with earlier ones.
        reportAndKLine.m_units.clear();
        for (List<String> row : response.stext.data.list) {
            if (row.isEmpty()) {
                continue;
            }
            KLine_Unit unit = new KLine_Unit();
            unit.m_date = (int) toDouble(row.get(0));
            fillBar(unit, row, 1);
            reportAndKLine.m_units.add(unit);
        }
        // An empty list leaves todayBean null, so it never points at a bar from an earlier reply.
        reportAndKLine.todayBean = reportAndKLine.m_units.isEmpty() ? null : reportAndKLine.m_units.lastElement();
    }

    /** Minute bars into m_units (date, HHmm, prices, volume and turnover), oldest first. */
    public void parseKlineMinuteResponse(ResponseReportAndKLine reportAndKLine, RDSKlineMinuteResponse response) {
        if (reportAndKLine == null || response == null || response.stext == null || response.stext.data == null
                || response.stext.data.list == null) {
            return;
        }
        // Unlike parseKline, no code check is made here, so the caller must pass only replies for
        // the page's code.
        reportAndKLine.m_units.clear();
        for (List<String> row : response.stext.data.list) {
            // A row needs at least the date and minute columns; shorter rows are skipped.
            if (row.size() < 2) {
                continue;
            }
            KLine_Unit unit = new KLine_Unit();
            unit.m_date = (int) toDouble(row.get(0));
            unit.m_minute = (int) toDouble(row.get(1));
            fillBar(unit, row, 2);
            reportAndKLine.m_units.add(unit);
        }
    }

    /** Open, high, low, close, volume and turnover from the columns at from.. of a bar row. */
    private static void fillBar(KLine_Unit unit, List<String> row, int from) {
        // Day rows start prices at column 1 and so need 7 columns; minute rows start at 2 and need
        // 8. A shorter row keeps only its date (and minute), with prices as the new KLine_Unit
        // holds them.
        if (row.size() < from + 6) {
            return;
        }
        unit.m_open = toFloat(row.get(from));
        unit.m_high = toFloat(row.get(from + 1));
        unit.m_low = toFloat(row.get(from + 2));
        unit.m_close = toFloat(row.get(from + 3));
        unit.m_volume = toDouble(row.get(from + 4));
        unit.m_amount = toDouble(row.get(from + 5));
    }

    /**
     * A pushed packet of the page's code: a price push updates the report of olResponse, a quote
     * push replaces it, and a pre/after-hours report goes to uiHandler as RECEIVE_TYPE_KCB_PanHou.
     */
    public void parseRDSData(StockSocketByteEvent event, int marketType, ResponseReportAndOL olResponse,
                             ResponseReportAndKLine klineResponse, Handler uiHandler, String stockCode) {
        if (event == null || event.receive == null || olResponse == null) {
            return;
        }
        JsonObject push;
        try {
            // parseRDSToJson turns the raw packet bytes into JSON text. A packet that fails to
            // parse or is not a JSON object is dropped without notice.
            JsonElement element = gson.fromJson(BaseRDSConfig.parseRDSToJson(event.receive), JsonElement.class);
            if (element == null || !element.isJsonObject()) {
                return;
            }
            push = element.getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        // A push without pkgtype gets an empty type, which matches none of the branches below.
        String pkgtype = push.has("pkgtype") ? push.get("pkgtype").getAsString() : "";
        if (RDSPkgTypeMethods.RDS_METHOD_PRICE.equals(pkgtype)) {
            parsePricePush(push, olResponse, klineResponse, stockCode);
        } else if (RDSPkgTypeMethods.RDS_Method_StockInfoRP.equals(pkgtype)) {
            RDSStockRPResponse response = gson.fromJson(push, RDSStockRPResponse.class);
            // A quote push is applied only when its code is the page's, so pushes for other codes
            // leave the page unchanged.
            if (response.stext != null && response.stext.data != null
                    && TextUtils.equals(response.stext.data.code, stockCode)) {
                parseRDSPRData(olResponse, response);
            }
        } else if (RDSPkgTypeMethods.RDS_METHOD_ItemAHTTimeSharing.equals(pkgtype) && uiHandler != null) {
            // This branch runs only when a handler is given; without one the pre/after-hours push
            // is ignored.
            JsonObject data = data(push);
            if (data == null) {
                return;
            }
            ItemReport report = new ItemReport();
            report.stockCode = string(data, "code");
            // The status arrives as a numeric string and is truncated to int; missing fields
            // become 0.
            report.kcPanHouStatus = (int) toDouble(string(data, "status"));
            report.kcPanHouCJL = toFloat(string(data, "cjl"));
            report.kcPanHouCJE = toFloat(string(data, "cje"));
            // The report travels as the message object and is delivered on the handler's looper
            // thread.
            uiHandler.sendMessage(uiHandler.obtainMessage(BaseRDSConfig.RECEIVE_TYPE_KCB_PanHou, report));
        }
    }

    /** stext.data rows of _Code/_Nominal: the row of the page's code sets price and change. */
    private static void parsePricePush(JsonObject push, ResponseReportAndOL olResponse,
                                       ResponseReportAndKLine klineResponse, String stockCode) {
        // A push without an object stext or an array data is ignored.
        if (!push.has("stext") || !push.get("stext").isJsonObject()) {
            return;
        }
        JsonElement rows = push.getAsJsonObject("stext").get("data");
        if (rows == null || !rows.isJsonArray()) {
            return;
        }
        for (JsonElement row : (JsonArray) rows) {
            // Each row is read as an object, and rows for other codes are skipped.
            JsonObject item = row.getAsJsonObject();
            if (!TextUtils.equals(string(item, "_Code"), stockCode)) {
                continue;
            }
            ItemReport report = olResponse.m_report;
            report.m_nominal = toFloat(string(item, "_Nominal"));
            if (report.m_prevclose != 0) {
                // Worked case: previous close 10 and nominal 10.5 give change 0.5 and change
                // percent 5. With a previous close of 0 the old change stays.
                report.m_chg = report.m_nominal - report.m_prevclose;
                report.m_chgPer = report.m_chg * 100 / report.m_prevclose;
            }
            report.m_high = Math.max(report.m_high, report.m_nominal);
            // A low of 0 means not yet set, so the first price becomes the low; the high only
            // rises.
            report.m_low = report.m_low == 0 ? report.m_nominal : Math.min(report.m_low, report.m_nominal);
            if (klineResponse != null) {
                // Only the price is mirrored to the K-line report; its change, high and low are
                // not touched.
                klineResponse.m_report.m_nominal = report.m_nominal;
            }
        }
    }

    private static JsonObject data(JsonObject push) {
        if (!push.has("stext") || !push.get("stext").isJsonObject()) {
            return null;
        }
        JsonElement data = push.getAsJsonObject("stext").get("data");
        // Returns the data object only: an array or primitive data gives null, as does a missing
        // stext.
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
    }

    private static String string(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static float toFloat(String value) {
        return (float) toDouble(value);
    }

    private static double toDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed, so " 3.5 " gives 3.5, while "abc" or "" gives 0.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
