package com.velverio.market.util

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

/** Sends the one answer of a callbackFlow and ends it (a failed source may send null as its answer). */
@Suppress("UNCHECKED_CAST")
fun <T> ProducerScope<T>.trySendAndClose(value: T?) {
    trySend(value as T)
    close()
}

/**
 * Ends the flow quietly when it has not completed within timeMillis: onTimeout is told and the
 * collector sees the flow complete (so a following onEmpty can supply a default).
 */
fun <T> Flow<T>.timeout(timeMillis: Long, onTimeout: (Throwable) -> Unit = {}): Flow<T> = flow {
    try {
        withTimeout(timeMillis) {
            collect { emit(it) }
        }
    } catch (e: TimeoutCancellationException) {
        onTimeout(e)
    }
}

/** The bean as JSON, the form the RDS JSON-setting requests carry. */
fun Any.getBeanToJson(): String = Gson().toJson(this)

/** The text as a number, or defaultValue when it is null, empty or not a number. */
fun String?.toDoubleOrDefault(defaultValue: Double): Double = this?.trim()?.toDoubleOrNull() ?: defaultValue

/** Colours the text with the colour resource id. */
fun TextView.setColor(@ColorRes id: Int) = setTextColor(ContextCompat.getColor(context, id))
