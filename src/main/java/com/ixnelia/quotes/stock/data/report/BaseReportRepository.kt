/*
 * Subclasses implement the abstract suspend fetches. The public helpers here turn socket responses
 * into the shared response types and post them to three LiveData: the OL state, the K-line answer
 * and the five-day line. requestReportAndKLine builds the request for the five-day bars,
 * postFiveDayOLLiveData turns those bars into an N-day line, and parseOlTimToReportOl fills
 * today's line from an intraday answer. parseOlTimToReportOl is static, so it can be called
 * without an instance. getIndexDataByRDS and subscribeSnapIndex go to the RDS socket directly for
 * index data.
 */
package com.ixnelia.quotes.stock.data.report

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.evdevan.comm.service.reportService.request.RequestReportAndKLine
import com.evdevan.comm.service.reportService.response.ResponseReportAndKLine
import com.evdevan.comm.service.reportService.response.ResponseReportAndOL
import com.evdevan.comm.service.reportService.response.ResponseStockNDayOLData
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.service.reportService.stockdata.OL_Unit
import com.evdevan.comm.utils.system.AppHelper
import com.velverio.market.service.stockSocket.StockSocketManager
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.config.RDSSocketParser
import com.velverio.market.service.stockSocket.listener.BaseRDSCallBack
import com.velverio.market.service.stockSocket.protocol.BaseRDSRequestProtocol
import com.velverio.market.service.stockSocket.request.RequestRDSIndexStocksData
import com.velverio.market.service.stockSocket.response.RDSKlineMinuteResponse
import com.velverio.market.service.stockSocket.response.RDSOlTimeResponse
import com.velverio.market.service.stockSocket.response.RDSStockIndexResponse
import com.ixnelia.quotes.stock.mvvm.uistate.StockReportAndOLUIState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import unnamed.StockCacheHelper
import java.util.Vector

/**
 * What a stock page's report source loads (quote, order book, intraday line, K-lines, five-day
 * line) and where it posts the answers: LiveData the page observes. Answers arrive on the socket
 * thread, so they are posted.
 */
abstract class BaseReportRepository {
    /**
     * Exposed only through get_reportAndOLUIStateLiveData, which returns this same mutable
     * instance.
     */
    private val reportAndOLUIStateLiveData = MutableLiveData<StockReportAndOLUIState>()
    /**
     * All three LiveData are written with postValue. postValue keeps only the latest value until
     * the main thread runs, so answers that come quickly one after another can reach observers as
     * one.
     */
    val klineDataLiveData = MutableLiveData<ResponseReportAndKLine>()
    val fiveDayOLLiveData = MutableLiveData<ResponseStockNDayOLData>()

    fun get_reportAndOLUIStateLiveData(): MutableLiveData<StockReportAndOLUIState> = reportAndOLUIStateLiveData

    abstract suspend fun getStockFiveDayOLData(mStockInfo: ItemBaseInfo, m_itemcode: String, end: String, endMin: String)

    abstract suspend fun getStockHistoryKlineData(
        responseReportAndKLine: ResponseReportAndKLine, m_itemcode: String, mCurKLineType: String, mCurFuQuanType: Int,
        startTime: String, endTime: String, klineLeftScrollEnd: Boolean
    )

    abstract suspend fun getStockKlineMinuteData(requestReportAndKLine: RequestReportAndKLine, isAdd: Boolean, reportAndKLine: ResponseReportAndKLine)

    abstract suspend fun getStockOLData(responseReportAndOL: ResponseReportAndOL, m_itemcode: String, mStockInfo: ItemBaseInfo)

    abstract suspend fun getStockReportFullInfo(reportAndOL: ResponseReportAndOL, stockCode: String)

    abstract suspend fun getStockTenDangReportInfo(reportAndOL: ResponseReportAndOL, stockCode: String)

    abstract fun registerStockInfo(lifecycleOwner: LifecycleOwner, mStockInfo: ItemBaseInfo, isHasSnapIndex: Boolean, from: String)

    abstract fun unRegisterStockInfo(lifecycleOwner: LifecycleOwner, mStockInfo: ItemBaseInfo)

    /** Five days of one-minute bars up to end/endMin ("0": now). */
    fun requestReportAndKLine(m_itemcode: String, mStockInfo: ItemBaseInfo, end: String, endMin: String): RequestReportAndKLine {
        val request = RequestReportAndKLine()
        request.m_itemcode = m_itemcode
        request.m_type = "1min"
        request.min = 1
        // An empty end becomes "0". endMin is passed as given, whether it is empty or not.
        request.m_start = end.ifEmpty { "0" }
        request.endMin = endMin
        // Asks for FIVE_DAY_MINUTES (1200) one-minute bars.
        request.m_count = FIVE_DAY_MINUTES
        return request
    }

    fun postKlineDataLiveData(reportAndKLine: ResponseReportAndKLine) {
        klineDataLiveData.postValue(reportAndKLine)
    }

    /** The five-day bars as one N-day intraday line, its first price the reference close. */
    fun postFiveDayOLLiveData(mStockInfo: ItemBaseInfo, m_itemcode: String, response: RDSKlineMinuteResponse?) {
        // A null response posts nothing, so observers keep the last five-day line.
        if (response == null) return
        val kline = ResponseReportAndKLine()
        // The parser fills kline.m_units from the raw response. Each bar then becomes one OL unit,
        // with its close as the price along with its minute, date, high and low.
        RDSSocketParser.getInstance().parseKlineMinuteResponse(kline, response)
        val reportAndOL = ResponseReportAndOL()
        reportAndOL.m_report.stockCode = m_itemcode
        val units = Vector<OL_Unit>()
        kline.m_units.forEach { unit ->
            units.add(OL_Unit().apply {
                m_time = unit.m_minute
                m_date = unit.m_date
                m_price = unit.m_close
                m_hight = unit.m_high
                m_low = unit.m_low
            })
        }
        reportAndOL.m_ol.m_units = units
        // The first bar's close is the reference, e.g. bars closing 10.2 then 10.5 give 10.2. No
        // bars give an empty line with 0f.
        fiveDayOLLiveData.postValue(ResponseStockNDayOLData(reportAndOL, if (units.isEmpty()) 0f else units.first().m_price))
    }

    /** Today's line into reportAndOL, kept in the parser's cache unless asked not to, then the OL state. */
    fun postOLDataLiveData(response: RDSOlTimeResponse, reportAndOL: ResponseReportAndOL, m_itemcode: String, isSaveCache: Boolean = true) {
        // reportAndOL is filled, and cached, before the state is posted. The OLTimeState posted
        // here is built with no arguments.
        parseOlTimToReportOl(response, reportAndOL)
        if (isSaveCache) {
            // With isSaveCache false, reportAndOL is still filled; only the parser's cache entry
            // for m_itemcode is left as it was.
            RDSSocketParser.getInstance().setReportAndOLToCache(m_itemcode, reportAndOL)
        }
        reportAndOLUIStateLiveData.postValue(StockReportAndOLUIState.OLTimeState())
    }

    /**
     * Cold: each subscribe sends a fresh request with a new UUID. Success emits one value and then
     * completes. Failure ends the stream with a Throwable holding the message, which may be null.
     */
    fun getIndexDataByRDS(code: String): Observable<RDSStockIndexResponse> = Observable.create(ObservableOnSubscribe { emitter ->
        RDSRequestUtils.getInstance().requestNewRDSResponseCallBack(
            BaseRDSRequestProtocol(RequestRDSIndexStocksData(code, AppHelper.getUUID())),
            object : BaseRDSCallBack<RDSStockIndexResponse>() {
                override fun onSuccess(t: RDSStockIndexResponse) {
                    emitter.onNext(t)
                    emitter.onComplete()
                }

                override fun onFailure(errorMsg: String?) {
                    emitter.onError(Throwable(errorMsg))
                }
            })
    })

    /** The related indexes shown above the page get their price pushes (channel 8). */
    fun subscribeSnapIndex(isHasSnapIndex: Boolean) {
        if (!isHasSnapIndex) return
        val manager = StockSocketManager.getInstance(null)
        // One request per code in StockCacheHelper.indexCodes, read at the time of the call.
        StockCacheHelper.indexCodes.forEach { manager.requestItemChannel(it, 1, 8) }
    }

    companion object {
        const val FIVE_DAY_MINUTES = 1200

        /** The rows [HHmm, price, average price, volume, turnover] of an intraday answer as OL units, with its grey-market flag and session. */
        @JvmStatic
        fun parseOlTimToReportOl(response: RDSOlTimeResponse, reportAndOL: ResponseReportAndOL) {
            // With no stext or data, reportAndOL is left untouched.
            val data = response.stext?.data ?: return
            val units = Vector<OL_Unit>()
            // Every write to reportAndOL comes after this loop. A row that is too short or not
            // numeric throws before any of those writes, so reportAndOL stays as it was.
            data.list?.forEach { row ->
                units.add(OL_Unit().apply {
                    // The HHmm text is stored as a number, e.g. "0930" gives 930.
                    m_time = row[0].toInt()
                    m_price = row[1].toFloat()
                    m_avgPrice = row[2].toFloat()
                    // Volume may come with a fraction, which toInt drops, e.g. "1500.7" gives
                    // 1500.
                    m_shares = row[3].toDouble().toInt()
                    m_turnover = row[4].toDouble()
                    m_date = data.date
                })
            }
            reportAndOL.m_ol.m_date = data.date
            reportAndOL.m_ol.m_grey = data.grey
            // A session needs both a begin and an end. With fewer than two entries, the old
            // session stays.
            data.greysession?.takeIf { it.size > 1 }?.let {
                reportAndOL.m_ol.m_greySession.m_begin = it[0]
                reportAndOL.m_ol.m_greySession.m_end = it[1]
            }
            reportAndOL.m_ol.m_units = units
            // zs fills the previous close only when none is set (0 or below), e.g. 0 with zs
            // "12.34" gives 12.34, while 11.9 stays. Text that is not a number is ignored.
            data.zs?.toFloatOrNull()?.let { if (reportAndOL.m_report.m_prevclose <= 0) reportAndOL.m_report.m_prevclose = it }
        }
    }
}
