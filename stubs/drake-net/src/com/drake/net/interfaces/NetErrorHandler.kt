// Stand-in for drake Net (com.github.liangjingkanji:Net): receives the errors that a network scope does not catch.
package com.drake.net.interfaces

import android.util.Log
import android.view.View

interface NetErrorHandler {

    fun onError(e: Throwable) {
        Log.e("Net", "request failed", e)
    }

    fun onStateError(e: Throwable, view: View) {
        onError(e)
    }

    companion object DEFAULT : NetErrorHandler
}
