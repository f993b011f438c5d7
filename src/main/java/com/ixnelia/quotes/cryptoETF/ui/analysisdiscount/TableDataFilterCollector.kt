/*
 * Decides, for each table response, whether it goes through the RDS repository before reaching the
 * producer channel.
 */
package com.ixnelia.quotes.cryptoETF.ui.analysisdiscount

import com.velverio.market.util.trySendAndClose
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFAnalysisResponse
import com.ixnelia.quotes.cryptoETF.ui.analysisdiscount.state.CryptoETFAnalysisDiscountViewRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 当没有日期时才接入rds数据
 */
internal class TableDataFilterCollector(
    private val params: CryptoETFAnalysisDiscountViewRequest,
    private val viewModel: CryptoETFAnalysisDiscountViewModel,
    private val scope: ProducerScope<CryptoETFAnalysisResponse>
) : FlowCollector<CryptoETFAnalysisResponse> {
    override suspend fun emit(value: CryptoETFAnalysisResponse) {
        // An empty tradeDate sends the response to the RDS repository with sortField and sortType,
        // and each result is forwarded by TableDataCollector; any other date skips RDS and sends
        // the response as it is.
        if (params.tradeDate.isEmpty()) {
            viewModel.repositoryRds.getCryptoETFAnalysisDiscountRDSData(
                value, params.sortField, params.sortType
            ).collect(TableDataCollector(scope))
        } else {
            scope.trySendAndClose(value)
        }
    }
}
