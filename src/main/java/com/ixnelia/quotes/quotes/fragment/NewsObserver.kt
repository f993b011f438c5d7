package com.ixnelia.quotes.quotes.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to the wrapped function and compares equal by that function.
 */
class NewsObserver(private  val function: (value:Any) ->Unit): Observer<Any>,FunctionAdapter{
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value : Any) {
        function.invoke(value)
    }

    /**
     * Two wrappers of the same function compare equal, so a new wrapper matches one already
     * registered with that function.
     */
    override fun equals(other: Any?) = when {
        other !is Observer<*> -> false
        other !is FunctionAdapter -> false
        else -> functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the function so hashCode stays consistent with equals.
     */
    override fun hashCode(): Int  =functionDelegate.hashCode()
}
