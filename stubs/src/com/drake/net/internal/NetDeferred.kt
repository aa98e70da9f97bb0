// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves: the
// Deferred a request gives back; `b_2`/`f()` are the R8 names the app's code calls.
package com.drake.net.internal

import kotlinx.coroutines.Deferred


class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred {

    override suspend fun await(): M = deferred.await()

    /** R8 name of [await]. */
    suspend fun f(): M = await()
}

typealias b_2<M> = NetDeferred<M>
