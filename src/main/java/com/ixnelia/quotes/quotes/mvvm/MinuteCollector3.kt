/*
 * A FlowCollector passing each emitted NorthSouthFundFlow on to the model's
 * northSouthFundMinuteData through postValue, for use as a collect argument.
 */
package com.ixnelia.quotes.quotes.mvvm

import com.ixnelia.quotes.quotes.view.fundflow.NorthSouthFundFlow
import kotlinx.coroutines.flow.FlowCollector

private class MinuteCollector3(private val model: MarketFundFlowModel) :
    FlowCollector<NorthSouthFundFlow> {
    override suspend fun emit(value: NorthSouthFundFlow) {
        model.northSouthFundMinuteData.postValue(value)
    }
}
