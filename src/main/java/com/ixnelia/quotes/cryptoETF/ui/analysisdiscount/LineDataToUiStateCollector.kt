/*
 * Maps each list of line points to a success UI state and records it in the view model's caches
 * before passing it downstream.
 */
package com.ixnelia.quotes.cryptoETF.ui.analysisdiscount

import com.ixnelia.compose.ui.canvas.data.LinePointData
import com.ixnelia.compose.ui.state.BaseViewModelUiState
import com.ixnelia.quotes.cryptoETF.data.initBaseLineDay
import com.ixnelia.quotes.cryptoETF.data.initBaseLineOl
import com.ixnelia.quotes.cryptoETF.ui.analysisdiscount.state.CryptoETFAnalysisDiscountViewRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将线图数据转换为 UI 状态
 */
internal class LineDataToUiStateCollector(
    private val collector: FlowCollector<BaseViewModelUiState>,
    private val params: CryptoETFAnalysisDiscountViewRequest,
    private val viewModel: CryptoETFAnalysisDiscountViewModel
) : FlowCollector<List<LinePointData>> {
    override suspend fun emit(linesData: List<LinePointData>) {
        val uiState = if (params.lineType == 1) {
            val baseLineSet = initBaseLineOl()
            val newBaseLineSet = baseLineSet.copy(linesData = linesData)
            // Stored per currencyType; produceLineData reads this map to send these points first
            // on the next intraday request for that currency.
            viewModel.olLineCacheMap[params.currencyType] = newBaseLineSet
            BaseViewModelUiState.Success(newBaseLineSet)
        } else {
            val baseDayLineSet = initBaseLineDay()
            // Day lines use one slot that is not keyed by currency, so each emission replaces the
            // previous one, whatever its currency.
            viewModel.cacheDayLineResult = baseDayLineSet.copy(linesData = linesData)
            BaseViewModelUiState.Success(viewModel.cacheDayLineResult)
        }
        collector.emit(uiState)
    }
}
