/*
 * A FlowCollector that forwards each emitted NorthSouthFundFlow to the model's
 * northSouthFundMinuteData via postValue, usable directly with collect.
 */
package com.ixnelia.quotes.quotes.mvvm

import com.ixnelia.quotes.quotes.view.fundflow.NorthSouthFundFlow
import kotlinx.coroutines.flow.FlowCollector

private class MinuteCollector(private val model: MarketFundFlowModel) :
    FlowCollector<NorthSouthFundFlow> {
    override suspend fun emit(value: NorthSouthFundFlow) {
        model.northSouthFundMinuteData.postValue(value)
    }
}
