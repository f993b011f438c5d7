/*
 * A FlowCollector that forwards each emitted NorthSouthFundFlow to the model's
 * northSouthFundKlineData via postValue, so it can be passed straight to collect.
 */
package com.ixnelia.quotes.quotes.mvvm

import com.ixnelia.quotes.quotes.view.fundflow.NorthSouthFundFlow
import kotlinx.coroutines.flow.FlowCollector

private class DwmKlineCollector(private val model: MarketFundFlowModel) :
    FlowCollector<NorthSouthFundFlow> {
    override suspend fun emit(value: NorthSouthFundFlow) {
        model.northSouthFundKlineData.postValue(value)
    }
}
