/*
 * Forwards each table response from an upstream flow to a producer channel through
 * trySendAndClose.
 */
package com.ixnelia.quotes.cryptoETF.ui.analysisdiscount

import com.velverio.market.util.trySendAndClose
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFAnalysisResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class TableDataCollector(
    private val scope: ProducerScope<CryptoETFAnalysisResponse>
) : FlowCollector<CryptoETFAnalysisResponse> {
    override suspend fun emit(value: CryptoETFAnalysisResponse) {
        // TableDataFilterCollector uses this after the RDS step, so the channel gets whatever that
        // call emits.
        scope.trySendAndClose(value)
    }
}
