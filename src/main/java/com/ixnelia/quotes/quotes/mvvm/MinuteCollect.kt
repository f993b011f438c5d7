/*
 * Collects each NorthSouthFundFlow from the minute flow, posting it to the model's
 * northSouthFundMinuteData until the flow completes.
 */
package com.ixnelia.quotes.quotes.mvvm

import com.ixnelia.quotes.quotes.view.fundflow.NorthSouthFundFlow
import kotlinx.coroutines.flow.Flow

private suspend fun collectMinute(minFundFlow: Flow<NorthSouthFundFlow>, model: MarketFundFlowModel) {
    minFundFlow.collect {
        model.northSouthFundMinuteData.postValue(it)
    }
}
