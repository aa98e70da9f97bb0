package com.teltavik.listen.service

/**
 * Wraps a Kotlin function as a LiveData Observer.
 */
class FunctionObserver<T>(val function: Function1<T, kotlin.Unit>) : androidx.lifecycle.Observer<T>, kotlin.jvm.internal.FunctionAdapter {
    override final fun equals(other: kotlin.Any?): kotlin.Boolean {
        // Equality and hash follow the wrapped function, so two wrappers of one function match on
        // removal.
        if ((!(other is androidx.lifecycle.Observer<*>)) || (!(other is kotlin.jvm.internal.FunctionAdapter)))
            return false
        else return this.function == (other as kotlin.jvm.internal.FunctionAdapter).functionDelegate
    }

    override val functionDelegate: kotlin.Function<*>
        get() = this.function

    override final fun hashCode(): kotlin.Int {
        return this.function.hashCode()
    }

    override final fun onChanged(t: T) {
        this.function.invoke(t)
    }
}
