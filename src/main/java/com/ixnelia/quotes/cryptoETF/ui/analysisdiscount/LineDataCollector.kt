/*
 * Receives discount line responses, sorts them and turns them into chart points for a producer
 * channel. Intraday requests (lineType 1) go through the view model's setOlLineData, whose
 * callback starts the view model's timer and then hands the points to the channel. Other line
 * types are computed at once by CryptoETFLineDataCalculator and sent straight away.
 */
package com.ixnelia.quotes.cryptoETF.ui.analysisdiscount

import com.velverio.market.util.trySendAndClose
import com.ixnelia.compose.ui.canvas.data.LinePointData
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFAnalysisLineResponse
import com.ixnelia.quotes.cryptoETF.ui.analysisdiscount.state.CryptoETFAnalysisDiscountViewRequest
import com.ixnelia.quotes.cryptoETF.utils.CryptoETFLineDataCalculator
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class LineDataCollector(
    private val params: CryptoETFAnalysisDiscountViewRequest,
    private val viewModel: CryptoETFAnalysisDiscountViewModel,
    private val scope: ProducerScope<List<LinePointData>>
) : FlowCollector<CryptoETFAnalysisLineResponse> {
    override suspend fun emit(value: CryptoETFAnalysisLineResponse) {
        // Sorting gives a fixed order by etfCode before either branch uses the data: for example,
        // codes B, A become A, B.
        val data = value.data.sortedBy { it.etfCode }
        if (params.lineType == 1) { // 当日分时
            viewModel.setOlLineData(data) {
                startTimerAndSend(viewModel, scope, it)  // 开启定时器
            }
        } else { // 日线
            val linesData = CryptoETFLineDataCalculator.setDayLineData(data)
            scope.trySendAndClose(linesData)
        }
    }

    companion object {
        fun startTimerAndSend(
            viewModel: CryptoETFAnalysisDiscountViewModel,
            scope: ProducerScope<List<LinePointData>>,
            lineData: ArrayList<LinePointData>
        ) {
            viewModel.startTimeTask()
            scope.trySendAndClose(lineData)
        }
    }
}
