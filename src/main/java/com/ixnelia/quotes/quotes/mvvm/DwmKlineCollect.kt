/*
 * Collects each NorthSouthFundFlow from the given flow, posting it to the model's
 * northSouthFundKlineData until the flow completes.
 */
package com.ixnelia.quotes.quotes.mvvm

import com.ixnelia.quotes.quotes.view.fundflow.NorthSouthFundFlow
import kotlinx.coroutines.flow.Flow

private suspend fun collectDwmKline(fundKLineData: Flow<NorthSouthFundFlow>, model: MarketFundFlowModel) {
    fundKLineData.collect {
        model.northSouthFundKlineData.postValue(it)
    }
}
