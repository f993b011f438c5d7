/*
 * Wraps a flow of line points as a cold flow of UI states.
 */
package com.ixnelia.quotes.cryptoETF.ui.analysisdiscount

import com.ixnelia.compose.ui.canvas.data.LinePointData
import com.ixnelia.compose.ui.state.BaseViewModelUiState
import com.ixnelia.quotes.cryptoETF.ui.analysisdiscount.state.CryptoETFAnalysisDiscountViewRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将线图数据转换为 UI 状态流
 */
class LineDataToUiStateFlow(
    private val flow: Flow<List<LinePointData>>,
    private val params: CryptoETFAnalysisDiscountViewRequest,
    private val viewModel: CryptoETFAnalysisDiscountViewModel,
) : Flow<BaseViewModelUiState> {
    /**
     * Each collect starts a fresh collection of the upstream flow and pushes every converted state
     * into the given collector, so cache writes happen once per upstream emission per collector.
     */
    override suspend fun collect(collector: FlowCollector<BaseViewModelUiState>) {
        flow.collect(LineDataToUiStateCollector(collector, params, viewModel))
    }
}
