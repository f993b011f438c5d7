package com.ixnelia.quotes.stock.viewholder;

import com.evdevan.comm.service.reportService.response.ResponseReportAndKLine;
import com.evdevan.comm.service.reportService.response.ResponseReportAndOL;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.velverio.market.module.quotes.bean.StockDetailCache;
import com.ixnelia.quotes.stock.StockMainFragment;

import unnamed.StockDataCenter;

/**
 * The stock page's quote state outside its blocks: which code it follows, pushed quotes handed to
 * the blocks, and the OL and K-line answers kept in the code's detail cache for the next visit.
 */
public class StockMainViewHolder {
    private final StockMainFragment fragment;
    private final ItemBaseInfo itemInfo;
    private String itemCode;
    private boolean registered;

    public StockMainViewHolder(StockMainFragment fragment, ItemBaseInfo itemInfo) {
        this.fragment = fragment;
        this.itemInfo = itemInfo;
        this.itemCode = itemInfo.m_itemcode;
    }

    public void registerEventBus() {
        registered = true;
    }

    /** During the grey-market session the page keeps following its pushes while hidden. */
    public void unregisterEventBus(boolean isAnpanState) {
        if (!isAnpanState) {
            registered = false;
        }
    }

    public void updateItemCode(String stockCode) {
        this.itemCode = stockCode;
    }

    /** A pushed quote of the page's code: the page's report, then the price and book blocks. */
    public void updateReportData(ItemReport report) {
        fragment.updateReport(report);
        fragment.updateReportPrice(report);
    }

    public void updateTenBaojia(ItemReport report) {
        if (fragment.tenLevelAdapter != null) {
            fragment.tenLevelAdapter.updateReport(report, true);
        }
    }

    private StockDetailCache cache() {
        return StockDataCenter.getInstance().getDetailCache(itemCode);
    }

    public void saveToCacheKline(ResponseReportAndKLine response, String klineType) {
        cache().mReportAndKLine.put(klineType, response);
    }

    public void saveToCacheOL(ResponseReportAndOL response) {
        cache().mReportAndOL = response;
    }
}
