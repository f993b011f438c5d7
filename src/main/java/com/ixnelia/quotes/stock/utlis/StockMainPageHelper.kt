/*
 * Gathers stateless steps of the stock page around a StockDetailCache and the page's list. K-line
 * answers are kept in that cache per chart-type key: saveKlineCache either replaces the entry or,
 * on a load-more, puts the new answer's bars ahead of the cached ones, and
 * getRequestReportAndKLineMinute builds the matching request. Pushed ticks and US pre/after-hours
 * snapshots become TradeTick and ItemReport, and setStockInfoByItemReport merges such a report
 * into an ItemBaseInfo. The only state is a concurrent map of nominal prices by linked code.
 */
package com.ixnelia.quotes.stock.utlis

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.service.reportService.request.RequestReportAndKLine
import com.evdevan.comm.service.reportService.response.ResponseReportAndKLine
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.service.reportService.stockdata.ItemReport
import com.evdevan.comm.service.reportService.stockdata.StPushTradeTick
import com.evdevan.comm.service.reportService.stockdata.TradeTick
import com.evdevan.comm.utils.StockUtil
import com.velverio.market.module.quotes.bean.StockDetailCache
import com.velverio.market.service.stockSocket.response.USPanHouSnapshotItemBean
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap

/**
 * Small steps of the stock page: K-line caching per chart type, the minute K-line request, the
 * conversions of pushed ticks and US snapshots, and the scroll state of its list.
 */
object StockMainPageHelper {
    private val linkCodeNominals = ConcurrentHashMap<String, Float>()

    /**
     * Exact, case-sensitive match on four keys; null gives false.
     */
    fun isKlineType(klineType: String?): Boolean =
        klineType == "day" || klineType == "week" || klineType == "month" || klineType == "minute"

    /**
     * Dragging and settling both count as scrolling; only the idle state does not.
     */
    fun isRecycleViewScrollingState(newState: Int): Boolean = newState != RecyclerView.SCROLL_STATE_IDLE

    fun getCacheResponseReportAndKLine(cache: StockDetailCache?, klineType: String): ResponseReportAndKLine? =
        cache?.mReportAndKLine?.get(klineType)

    /** A load-more answer is put in front of the cached bars; a fresh answer replaces them. */
    fun saveKlineCache(response: ResponseReportAndKLine, klineType: String, isLoadMore: Boolean, cache: StockDetailCache?) {
        // Without a cache the answer is not kept at all.
        if (cache == null) return
        val cached = cache.mReportAndKLine[klineType]
        // The identity check stops a stored answer from getting its own bars appended again.
        // Example: 50 older bars loaded over 100 cached leave 150, with the 50 first.
        if (isLoadMore && cached != null && cached !== response) {
            response.m_units.addAll(cached.m_units)
        }
        // The answer object itself becomes the entry, so on a load-more its m_units was changed in
        // place.
        cache.mReportAndKLine[klineType] = response
    }

    /** The minute bars of minuteType minutes, up to the oldest loaded bar on a load-more. */
    fun getRequestReportAndKLineMinute(
        stockCode: String, klineType: String, fuQuanType: Int, minuteType: Int, isLoadMore: Boolean,
        klineDate: String, startMinute: String?
    ): RequestReportAndKLine {
        val request = RequestReportAndKLine()
        request.m_itemcode = stockCode
        request.m_type = klineType
        request.m_fq = fuQuanType
        // A zero or negative minute count falls back to 1-minute bars.
        request.min = if (minuteType > 0) minuteType else 1
        // A fresh request starts from "0"; a load-more starts from klineDate and ends at
        // startMinute, or "" when that is null.
        request.m_start = if (isLoadMore) klineDate else "0"
        request.endMin = if (isLoadMore) startMinute ?: "" else ""
        return request
    }

    fun getTradeTick(tick: StPushTradeTick): TradeTick {
        val tradeTick = TradeTick()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = tick.nTimeUTC
        // Packs the time as HHMMSS in the device's default time zone, reading nTimeUTC as
        // milliseconds; 9:35:07 gives 93507.
        tradeTick.m_time = calendar.get(Calendar.HOUR_OF_DAY) * 10000 + calendar.get(Calendar.MINUTE) * 100 + calendar.get(Calendar.SECOND)
        tradeTick.m_price = tick.fPrice
        tradeTick.m_vol = tick.nShare.toDouble()
        tradeTick.m_brokerNumber = tick.sBrokerNo
        return tradeTick
    }

    fun getUSPanHouItemReport(bean: USPanHouSnapshotItemBean): ItemReport {
        // Only code, price, previous close and change fields are filled; the rest keep
        // ItemReport's defaults.
        val report = ItemReport()
        report.stockCode = bean.code
        report.m_nominal = bean.xj
        report.m_prevclose = bean.zs
        report.m_chg = bean.zd
        report.m_chgPer = bean.zdf
        return report
    }

    /** A US stock in a pre/after-hours session without session data of its own yet. */
    fun isUSCurrentMarketStateNotRight(itemInfo: ItemBaseInfo): Boolean =
        ReportBase.isUS(itemInfo.m_itemcode) && StockUtil.getCurrentPanHouType() != 0 && itemInfo.m_zxj <= 0

    fun setStockInfoByItemReport(itemInfo: ItemBaseInfo, report: ItemReport) {
        // A zero or negative price or an empty name leaves the earlier value, so a partial report
        // cannot blank the stock.
        if (report.m_nominal > 0) itemInfo.m_zxj = report.m_nominal
        if (report.m_prevclose > 0) itemInfo.m_prevclose = report.m_prevclose
        if (!report.stockName.isNullOrEmpty()) itemInfo.m_name = report.stockName
    }

    fun saveLinkCodeNominal(code: String?, nominal: Float) {
        // A null code is ignored; a repeated code keeps the latest price.
        if (code != null) linkCodeNominals[code] = nominal
    }

    fun scrollToTop(layoutManager: VirtualLayoutManager?) {
        // Puts the first item's top at the top of the list; a null manager does nothing.
        layoutManager?.scrollToPositionWithOffset(0, 0)
    }
}
