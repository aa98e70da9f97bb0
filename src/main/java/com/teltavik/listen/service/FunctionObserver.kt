/*
 * Adapts a one-argument function to a LiveData Observer whose onChanged passes each value straight
 * to that function. Equality and hash code depend only on the wrapped function, so two wrappers
 * around the same function are equal.
 */
package com.teltavik.listen.service

class FunctionObserver<T>(val function: Function1<T, kotlin.Unit>) : androidx.lifecycle.Observer<T>, kotlin.jvm.internal.FunctionAdapter {
    /** The id tells apart the screens' observers; the function alone decides equality. */
    constructor(id: Int, function: Function1<T, kotlin.Unit>) : this(function)

    override final fun equals(other: kotlin.Any?): kotlin.Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can match; then their
        // function delegates are compared.
        if ((!(other is androidx.lifecycle.Observer<*>)) || (!(other is kotlin.jvm.internal.FunctionAdapter)))
            return false
        else return this.function == (other as kotlin.jvm.internal.FunctionAdapter).getFunctionDelegate()
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = this.function

    /**
     * Hashes only the function, consistent with equals.
     */
    override final fun hashCode(): kotlin.Int {
        return this.function.hashCode()
    }

    override final fun onChanged(t: T) {
        this.function.invoke(t)
    }
}
