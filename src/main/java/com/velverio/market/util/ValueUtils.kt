package com.velverio.market.util

import kotlinx.coroutines.channels.ProducerScope

fun toDoubleOrDefault(value: String?, def: Double): Double = value?.trim()?.toDoubleOrNull() ?: def

@JvmName("toDoubleOrDefaultOf")
fun String?.toDoubleOrDefault(def: Double): Double = toDoubleOrDefault(this, def)

/** Sends the one answer of a request flow and ends it. */
fun <T> ProducerScope<T>.trySendAndClose(value: T) {
    trySend(value)
    close()
}

fun getCJLValue(value: Double, stockCode: String): String = value.getCJLValue(stockCode)

fun getTotalValue(value: Double, isAddJia: Boolean = false): String = value.getTotalValue(isAddJia)
