package com.ixnelia.quotes.stock.mvvm

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdevan.comm.service.reportService.request.RequestReportAndKLine
import com.evdevan.comm.service.reportService.response.ResponseReportAndKLine
import com.evdevan.comm.service.reportService.response.ResponseReportAndOL
import com.evdevan.comm.service.reportService.response.ResponseStockNDayOLData
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.service.response.ResponseAdlist
import com.velverio.market.service.newstockService.response.ResponseStockStatusBean
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.config.RDSSocketParser
import com.velverio.market.service.stockSocket.listener.OnRDSResponseSuccessErrorListener
import com.velverio.market.service.stockSocket.response.BaseRDSResponse
import com.velverio.market.service.stockSocket.response.RDSItemStaticResponse
import com.ixnelia.quotes.stock.data.report.StockReportRepository
import com.ixnelia.quotes.stock.mvvm.uistate.StockReportAndOLUIState
import kotlinx.coroutines.launch

/**
 * The stock page's data over RDS through StockReportRepository: the quote (price, static and
 * dynamic data merged into the page's ResponseReportAndOL), the order book, today's intraday line,
 * the K-lines and the five-day line, posted to the repository's LiveData that the page observes.
 */
class StockReportInfoViewModel(val marketType: Int) : ViewModel() {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val registeredCodes = HashSet<String>()

    val aiTradeSeekData = MutableLiveData<ResponseAdlist>()
    val ahStockStatusData = MutableLiveData<ResponseStockStatusBean.DataBean>()
    private val repository = StockReportRepository()

    val stockHistoryKlineLiveData: MutableLiveData<ResponseReportAndKLine> = repository.klineDataLiveData
    val marketSHZPLiveData = MutableLiveData<ArrayList<Any>>()
    val reportAndOLResponseStateLiveData: MutableLiveData<StockReportAndOLUIState> = repository.get_reportAndOLUIStateLiveData()
    val jybIndexListLiveData = MutableLiveData<ArrayList<Any>>()
    val usPanHouStateLiveData = MutableLiveData<String>()
    val usSnapshotLiveData = MutableLiveData<String>()
    val itemReportData = MutableLiveData<ResponseReportAndOL>()
    val itemFiveDayOLTimeLiveData: MutableLiveData<ResponseStockNDayOLData> = repository.fiveDayOLLiveData

    private fun onMain(block: () -> Unit) {
        mainHandler.post(block)
    }

    /** The quote with its order book; the page applies it as the ten-level report. */
    fun getStockTenDangReportByRDS(reportAndOL: ResponseReportAndOL, stockCode: String) {
        viewModelScope.launch { repository.getStockTenDangReportInfo(reportAndOL, stockCode) }
    }

    /**
     * Price, static and dynamic data merged into reportAndOL, then the full state; before them the
     * page gets the code for its detail cache (the US snapshot, empty elsewhere), which its push
     * registration waits for.
     */
    fun getStockReportFullInfo(reportAndOL: ResponseReportAndOL, stockCode: String) {
        usSnapshotLiveData.value = stockCode
        viewModelScope.launch { repository.getStockReportFullInfo(reportAndOL, stockCode) }
    }

    private fun getItemStaticData(reportAndOL: ResponseReportAndOL, stockCode: String, done: () -> Unit) {
        RDSRequestUtils.getInstance().requestStockStaticDataByRDS(stockCode, object : OnRDSResponseSuccessErrorListener {
            override fun onSuccess(baseRDSResponse: BaseRDSResponse) {
                onMain {
                    RDSSocketParser.getInstance().parseRDSItemStaticData(reportAndOL, ResponseReportAndKLine(), baseRDSResponse as RDSItemStaticResponse)
                    done()
                }
            }

            override fun onFailure(msg: String) {
                onMain(done)
            }
        })
    }

    /** Static data alone (without real-time rights); the quote block shows it. */
    fun getItemStaticDataOnly(reportAndOL: ResponseReportAndOL, stockCode: String) {
        getItemStaticData(reportAndOL, stockCode) {
            itemReportData.value = reportAndOL
        }
    }

    /** Today's intraday line into reportAndOL.m_ol (one unit per minute), then the OL state. */
    fun getStockOLData(reportAndOL: ResponseReportAndOL, stockCode: String, itemInfo: ItemBaseInfo) {
        viewModelScope.launch { repository.getStockOLData(reportAndOL, stockCode, itemInfo) }
    }

    /** Day, week or month bars up to endDate ("0": today, unless loading more) into reportAndKLine. */
    fun getHistoryKlineDataByRDS(
        reportAndKLine: ResponseReportAndKLine, stockCode: String, klineType: String, fuQuanType: Int,
        startDate: String, endDate: String, isLoadMore: Boolean
    ) {
        viewModelScope.launch {
            repository.getStockHistoryKlineData(reportAndKLine, stockCode, klineType, fuQuanType, startDate, endDate, isLoadMore)
        }
    }

    fun getStockKlineMinuteData(request: RequestReportAndKLine, isLoadMore: Boolean, reportAndKLine: ResponseReportAndKLine) {
        viewModelScope.launch { repository.getStockKlineMinuteData(request, isLoadMore, reportAndKLine) }
    }

    /** The five-day line: five days of one-minute bars, as one N-day OL answer. */
    fun execReqReportAppointFS(itemInfo: ItemBaseInfo, stockCode: String, end: String, endMin: String) {
        viewModelScope.launch { repository.getStockFiveDayOLData(itemInfo, stockCode, end, endMin) }
    }

    /** Pushes of the code (price, book, ticks) while the page shows it. */
    fun registerStockInfo(lifecycleOwner: LifecycleOwner, itemInfo: ItemBaseInfo, isHasSnapIndex: Boolean, from: String) {
        registeredCodes.add(itemInfo.m_itemcode)
        repository.registerStockInfo(lifecycleOwner, itemInfo, isHasSnapIndex, from)
    }

    fun unRegisterStockInfo(stockCode: String) {
        registeredCodes.remove(stockCode)
    }

    fun requestOneTimeData(reportAndOL: ResponseReportAndOL) {
        itemReportData.value = reportAndOL
    }

    fun getSnapIndexDataByRDS(reportAndOL: ResponseReportAndOL, marketType: Int, stockCode: String) {
        if (reportAndOL.snapIndexs.isNotEmpty()) {
            reportAndOLResponseStateLiveData.value = StockReportAndOLUIState.SnapIndexState()
        }
    }

    /**
     * The extra data of an A-share index, the US bid/ask snapshot and all-session line, the A/H
     * status and the AI trade ad have no source in the app yet: these requests load nothing.
     */
    fun requestAIndexData(reportAndOL: ResponseReportAndOL, stockCode: String) {
    }

    fun requestSnapshotBADataByRDS(stockCode: String) {
    }

    /** The US session of a code; the page refreshes when the answer names its code. */
    fun requestUSTradeStatusDataByRDS(stockCode: String) {
        RDSRequestUtils.getInstance().requestUSTradeStatusDataByRDSCallBack(stockCode) {
            onMain { usPanHouStateLiveData.value = stockCode }
        }
    }

    fun requestUsOLAllTime() {
    }

    fun getAHStockStatusData(stockCode: String) {
    }

    fun getAiTradeSeekData(context: Context) {
    }
}
