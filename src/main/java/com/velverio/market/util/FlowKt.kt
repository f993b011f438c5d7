package com.velverio.market.util

import kotlinx.coroutines.channels.ProducerScope

/** Sends one value and closes the channel, so the flow delivers only that value. */
fun <E> ProducerScope<E>.trySendAndClose(value: E) {
    trySend(value)
    close()
}
