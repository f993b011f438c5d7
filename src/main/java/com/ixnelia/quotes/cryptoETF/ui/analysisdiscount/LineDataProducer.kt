/*
 * Fills a line-point channel for one currency and line type. Intraday requests first get cached or
 * default points, then the network result arrives through LineDataCollector. An upstream error
 * closes the channel with that cause, and awaitClose keeps the producer suspended until the
 * channel is closed.
 */
package com.ixnelia.quotes.cryptoETF.ui.analysisdiscount

import com.ixnelia.compose.ui.canvas.data.LinePointData
import com.ixnelia.quotes.cryptoETF.ui.analysisdiscount.state.CryptoETFAnalysisDiscountViewRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.catch

internal suspend fun ProducerScope<List<LinePointData>>.produceLineData(
    params: CryptoETFAnalysisDiscountViewRequest,
    viewModel: CryptoETFAnalysisDiscountViewModel
) {
    // 先发送缓存数据
    if (params.lineType == 1) {
        // 检查缓存
        val cachedData = viewModel.olLineCacheMap[params.currencyType]
        // The cache is keyed by currencyType and filled by LineDataToUiStateCollector; on a miss
        // the default set is sent instead.
        trySend(cachedData?.linesData ?: viewModel.defaultOlLineSet.linesData)
    }

    // 获取并发送线数据
    viewModel.repositoryApi.getCryptoETFAnalysisLineData(
        params.currencyType,
        params.lineType
    ).catch {
        // 处理错误情况
        close(it)
    }.collect(LineDataCollector(params, viewModel, this))

    // 等待通道关闭
    awaitClose { }
}
