package com.ixnelia.quotes.quotes.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.evdevan.comm.http.BaseResponseBean
import com.evdevan.comm.service.base.BaseService
import com.ixnelia.quotes.quotes.view.fundflow.NorthSouthFundFlow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * North/south fund flow of the market page: the intraday (minute) flow and the day/week/month
 * flow with the index line.
 */
class MarketFundFlowModel : ViewModel() {

    val northSouthFundMinuteData = MutableLiveData<NorthSouthFundFlow>()

    val northSouthFundKlineData = MutableLiveData<NorthSouthFundFlow>()

    /** The daily quota (billion) of the connect last asked for by requestDailyFundFlow. */
    var dailyQuota = 0

    class DailyFundFlowResponse : BaseResponseBean() {
        var data: Data? = null

        class Data {
            var quota = 0.0
            var list: List<Day>? = null
        }

        class Day {
            var date = ""
            var netInflow = 0.0
        }
    }

    /**
     * The daily net buying of a Stock Connect (GetStockAnalysisShareholding.HK southbound, HKHU or
     * HKSHEN northbound) over the last days, oldest first, as the first fund value of each point of
     * northSouthFundKlineData; a failed request gives a flow without points.
     */
    fun requestDailyFundFlow(northSouthType: Int, days: Int = 20) {
        viewModelScope.launch {
            val flow = NorthSouthFundFlow()
            try {
                val data = Get<DailyFundFlowResponse>(BaseService.mServerM.couldApiServer + "/northSouthTrack/northSouth/getNorthSouthFundFlow") {
                    param("northSouthType", northSouthType)
                    param("days", days)
                }.await().data
                dailyQuota = data?.quota?.toInt() ?: 0
                flow.series = NorthSouthFundFlow.FundFlowSeries().apply {
                    points = data?.list.orEmpty().map { day ->
                        NorthSouthFundFlow.FundFlowSeries.FundFlowPoint().apply {
                            dateText = day.date
                            dateKey = day.date.replace("-", "").toInt()
                            firstFundValue = getValue(day.netInflow)
                        }
                    }.sortedBy { it.dateKey }
                }
            } catch (e: Exception) {
                dailyQuota = 0
            }
            northSouthFundKlineData.value = flow
        }
    }

    /** The value rounded half up to two decimals. */
    fun getValue(value: Double): Float = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toFloat()

    /** Sends the one answer of a request flow and ends it. */
    fun <T> ProducerScope<T>.trySendAndClose(value: T) {
        trySend(value)
        close()
    }
}
