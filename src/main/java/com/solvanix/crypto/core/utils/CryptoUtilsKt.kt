package com.solvanix.crypto.core.utils

import kotlinx.coroutines.channels.ProducerScope

/** Select type of the other-currency picker opened from the detail title: switch to another coin. */
const val cry_OtherCurrency_SelectType = 1

/** Sends the one value of a callback flow, then closes it. */
fun <E> ProducerScope<E>.trySendAndClose(value: E) {
    trySend(value)
    close()
}
