// Stand-in for drake Net (com.github.liangjingkanji:Net): coroutine scopes whose uncaught errors are reported.
package com.drake.net.scope

import android.util.Log
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

open class AndroidScope(dispatcher: CoroutineDispatcher = Dispatchers.Main) : CoroutineScope, Closeable {

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handleError(throwable) }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        // the coroutine builder, not this member (which would call itself)
        (this as CoroutineScope).launch(block = block)
        return this
    }

    protected open fun handleError(e: Throwable) {
        Log.e("AndroidScope", "scope failed", e)
    }

    override fun close() {
        cancel()
    }
}

/** A scope for network work: an error that the block does not catch goes to [NetConfig.errorHandler]. */
open class NetCoroutineScope(dispatcher: CoroutineDispatcher = Dispatchers.Main) : AndroidScope(dispatcher) {

    override fun launch(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
        super.launch(block)
        return this
    }

    override fun handleError(e: Throwable) {
        NetConfig.errorHandler.onError(e)
    }
}
