package com.ixnelia.quotes.quotes.mvvm

import com.ixnelia.quotes.quotes.view.fundflow.NorthSouthFundFlow

/**
 * newFundFlow is changed in place and returned; the first argument is only read.
 */
private suspend fun mergeMinuteFlow(it: NorthSouthFundFlow, newFundFlow: NorthSouthFundFlow): NorthSouthFundFlow {
    return newFundFlow.apply {
        // header values come from the first source; its extras are used unless it has none
        this.timeKey = it.timeKey
        this.northFlow.value = it.northFlow.value
        this.southFlow.value = it.southFlow.value
        this.totalFlow.value = it.totalFlow.value

        this.extras = (if (it.extras.isNullOrEmpty()) newFundFlow else it).extras
    }
}
