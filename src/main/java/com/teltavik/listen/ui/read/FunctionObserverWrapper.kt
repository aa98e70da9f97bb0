/*
 * Adapts a one-argument function to a LiveData Observer and forwards each value to it. Equality
 * and hash code depend only on the wrapped function, so two wrappers around the same function
 * compare equal whatever their kind.
 */
package com.teltavik.listen.ui.read

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper(
    private val kind: Int, 
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> function(value)
            1 -> function(value)
            else -> function(value)
        }
    }

    /**
     * Exposes the wrapped function so that equals can compare it against other FunctionAdapter
     * observers.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        1 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        else -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = when (kind) {
        0 -> function.hashCode()
        1 -> function.hashCode()
        else -> function.hashCode()
    }
}
