/*
 * A FlowCollector that posts every emitted NorthSouthFundFlow to the model's
 * northSouthFundKlineData, usable directly as the argument of a collect call.
 */
package com.ixnelia.quotes.quotes.mvvm

import com.ixnelia.quotes.quotes.view.fundflow.NorthSouthFundFlow
import kotlinx.coroutines.flow.FlowCollector

private class DwmKlineCollector2(private val model: MarketFundFlowModel) :
    FlowCollector<NorthSouthFundFlow> {
    override suspend fun emit(value: NorthSouthFundFlow) {
        model.northSouthFundKlineData.postValue(value)
    }
}
