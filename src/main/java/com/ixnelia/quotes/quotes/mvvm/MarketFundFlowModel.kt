package com.ixnelia.quotes.quotes.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixnelia.quotes.quotes.view.fundflow.NorthSouthFundFlow
import kotlinx.coroutines.channels.ProducerScope
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * North/south fund flow of the market page: the intraday (minute) flow and the day/week/month
 * flow with the index line.
 */
class MarketFundFlowModel : ViewModel() {

    val northSouthFundMinuteData = MutableLiveData<NorthSouthFundFlow>()

    val northSouthFundKlineData = MutableLiveData<NorthSouthFundFlow>()

    /** The value rounded half up to two decimals. */
    fun getValue(value: Double): Float = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toFloat()

    /** Sends the one answer of a request flow and ends it. */
    fun <T> ProducerScope<T>.trySendAndClose(value: T) {
        trySend(value)
        close()
    }
}
