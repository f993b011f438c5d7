package com.velverio.market.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs [block] and gives the time it took in milliseconds. */
inline fun measureTimeMillis(block: () -> Unit): Long {
    val start = System.currentTimeMillis()
    block()
    return System.currentTimeMillis() - start
}

/** Runs [block] on the IO dispatcher in [scope], then [callback] with its result on the main thread. */
fun <T> runOnIoWithCallback(scope: CoroutineScope, block: suspend () -> T, callback: (T) -> Unit) {
    scope.launch(Dispatchers.Main) {
        val result = withContext(Dispatchers.IO) { block() }
        callback(result)
    }
}
