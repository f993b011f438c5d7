package com.ixnelia.quotes.stock.mvvm

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evdevan.comm.service.reportService.request.RequestReportAndKLine
import com.evdevan.comm.service.reportService.response.ResponseReportAndKLine
import com.evdevan.comm.service.reportService.response.ResponseReportAndOL
import com.evdevan.comm.service.reportService.response.ResponseStockNDayOLData
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.service.reportService.stockdata.ItemReport
import com.evdevan.comm.service.reportService.stockdata.OL_Unit
import com.evdevan.comm.service.response.ResponseAdlist
import com.velverio.market.service.newstockService.response.ResponseStockStatusBean
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.config.RDSSocketParser
import com.velverio.market.service.stockSocket.listener.BaseRDSCallBack
import com.velverio.market.service.stockSocket.listener.OnRDSResponseSuccessErrorListener
import com.velverio.market.service.stockSocket.response.BaseRDSResponse
import com.velverio.market.service.stockSocket.response.RDSItemStaticResponse
import com.velverio.market.service.stockSocket.response.RDSKlineMinuteResponse
import com.velverio.market.service.stockSocket.response.RDSKlineTimeResponse
import com.velverio.market.service.stockSocket.response.RDSOlTimeResponse
import com.velverio.market.service.stockSocket.response.RDSStockRPResponse
import com.ixnelia.quotes.stock.data.report.BaseReportRepository
import com.ixnelia.quotes.stock.mvvm.uistate.StockReportAndOLUIState
import java.util.Vector

/**
 * The stock page's data over RDS: the quote (price and static data merged into the page's
 * ResponseReportAndOL), the order book, today's intraday line and the K-lines. Answers arrive on
 * the socket thread; the page's objects are filled and the LiveData set on the main thread.
 */
class StockReportInfoViewModel(val marketType: Int) : ViewModel() {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val registeredCodes = HashSet<String>()

    val aiTradeSeekData = MutableLiveData<ResponseAdlist>()
    val ahStockStatusData = MutableLiveData<ResponseStockStatusBean.DataBean>()
    val stockHistoryKlineLiveData = MutableLiveData<ResponseReportAndKLine>()
    val marketSHZPLiveData = MutableLiveData<ArrayList<Any>>()
    val reportAndOLResponseStateLiveData = MutableLiveData<StockReportAndOLUIState>()
    val jybIndexListLiveData = MutableLiveData<ArrayList<Any>>()
    val usPanHouStateLiveData = MutableLiveData<String>()
    val usSnapshotLiveData = MutableLiveData<String>()
    val itemReportData = MutableLiveData<ResponseReportAndOL>()
    val itemFiveDayOLTimeLiveData = MutableLiveData<ResponseStockNDayOLData>()

    private fun onMain(block: () -> Unit) {
        mainHandler.post(block)
    }

    /** The quote with its order book; the page applies it as the ten-level report. */
    fun getStockTenDangReportByRDS(reportAndOL: ResponseReportAndOL, stockCode: String) {
        RDSRequestUtils.getInstance().requestTenReportInfoByRDS(stockCode, object : BaseRDSCallBack<ItemReport>() {
            override fun onSuccess(t: ItemReport) {
                onMain {
                    reportAndOL.m_report = t
                    reportAndOLResponseStateLiveData.value = StockReportAndOLUIState.TenDangInfoReportState(reportAndOL)
                }
            }
        })
    }

    /** Price, then static data (name, type, listing date) into reportAndOL, then the full state. */
    fun getStockReportFullInfo(reportAndOL: ResponseReportAndOL, stockCode: String) {
        RDSRequestUtils.getInstance().requestStockPriceByRDSCallBack(stockCode, object : OnRDSResponseSuccessErrorListener {
            override fun onSuccess(baseRDSResponse: BaseRDSResponse) {
                onMain {
                    RDSSocketParser.getInstance().parseRDSPRData(reportAndOL, baseRDSResponse as RDSStockRPResponse)
                    getItemStaticData(reportAndOL, stockCode) {
                        reportAndOLResponseStateLiveData.value = StockReportAndOLUIState.FullInfoReportState(reportAndOL)
                    }
                }
            }

            override fun onFailure(msg: String) {
            }
        })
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
        RDSRequestUtils.getInstance().requestOlDataByRDS(stockCode) { response ->
            onMain {
                BaseReportRepository.parseOlTimToReportOl(response as RDSOlTimeResponse, reportAndOL)
                reportAndOLResponseStateLiveData.value = StockReportAndOLUIState.OLTimeState()
            }
        }
    }

    /** Day, week or month bars up to endDate ("0": today) into reportAndKLine. */
    fun getHistoryKlineDataByRDS(
        reportAndKLine: ResponseReportAndKLine, stockCode: String, klineType: String, fuQuanType: Int,
        startDate: String, endDate: String, isLoadMore: Boolean
    ) {
        val end = if (isLoadMore) endDate else "0"
        RDSRequestUtils.getInstance().requestKlineByRDS(stockCode, klineType, fuQuanType, end, object : BaseRDSCallBack<RDSKlineTimeResponse>() {
            override fun onSuccess(t: RDSKlineTimeResponse) {
                onMain {
                    RDSSocketParser.getInstance().parseKline(reportAndKLine, stockCode, t)
                    stockHistoryKlineLiveData.value = reportAndKLine
                }
            }

            override fun onFailure(errorMsg: String?) {
                onMain { stockHistoryKlineLiveData.value = reportAndKLine }
            }
        })
    }

    fun getStockKlineMinuteData(request: RequestReportAndKLine, isLoadMore: Boolean, reportAndKLine: ResponseReportAndKLine) {
        RDSRequestUtils.getInstance().requestKlineMinuteCallBack(request.m_itemcode, request.min, request.m_start, request.endMin,
            request.m_count.toString(), object : BaseRDSCallBack<RDSKlineMinuteResponse>() {
                override fun onSuccess(t: RDSKlineMinuteResponse) {
                    onMain {
                        RDSSocketParser.getInstance().parseKlineMinuteResponse(reportAndKLine, t)
                        stockHistoryKlineLiveData.value = reportAndKLine
                    }
                }

                override fun onFailure(errorMsg: String?) {
                    onMain { stockHistoryKlineLiveData.value = reportAndKLine }
                }
            })
    }

    /** The five-day line: five days of one-minute bars, as one N-day OL answer. */
    fun execReqReportAppointFS(itemInfo: ItemBaseInfo, stockCode: String, end: String, endMin: String) {
        RDSRequestUtils.getInstance().requestFiveMinute(stockCode, 1, end.ifEmpty { "0" }, endMin, "1200",
            object : BaseRDSCallBack<RDSKlineMinuteResponse>() {
                override fun onSuccess(t: RDSKlineMinuteResponse) {
                    onMain {
                        val kline = ResponseReportAndKLine()
                        RDSSocketParser.getInstance().parseKlineMinuteResponse(kline, t)
                        val reportAndOL = ResponseReportAndOL()
                        reportAndOL.m_report.stockCode = stockCode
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
                        val close = if (units.isEmpty()) 0f else units.first().m_price
                        itemFiveDayOLTimeLiveData.value = ResponseStockNDayOLData(reportAndOL, close)
                    }
                }
            })
    }

    /** Pushes of the code (price, book, ticks) while the page shows it. */
    fun registerStockInfo(lifecycleOwner: LifecycleOwner, itemInfo: ItemBaseInfo, isHasSnapIndex: Boolean, from: String) {
        registeredCodes.add(itemInfo.m_itemcode)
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

    /** The A-share index's own bars use the day K-line request. */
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
