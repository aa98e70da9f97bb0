// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves: the scope of
// network requests, which can first show a preview (usually the cached data) before its main
// block; `h_2` and `g` are the R8 names of the class and of launch.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {

    constructor(dispatcher: CoroutineDispatcher) : this(null, Lifecycle.Event.ON_DESTROY, dispatcher)

    /** True while the preview block runs. */
    var isPreview = false
        protected set
    /** Whether the preview block runs at all. */
    var previewEnabled = true
    protected var preview: (suspend CoroutineScope.() -> Unit)? = null
    protected var previewSucceed = false
    protected var previewBreakError = false

    override fun launch(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
        launch(EmptyCoroutineContext) {
            val previewBlock = preview
            if (previewBlock != null && previewEnabled) {
                isPreview = true
                try {
                    coroutineScope { previewBlock() }
                    previewSucceed = true
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // no preview (for example nothing cached yet): the main block still runs
                } finally {
                    isPreview = false
                }
            }
            block()
        }.invokeOnCompletion { finally(it) }
        return this
    }

    /** R8 name of [launch]. */
    fun g(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope = launch(block)

    /**
     * Runs [block] before the main block. With [breakError], an error of the main block is not
     * handled once the preview has succeeded.
     */
    fun preview(
        ignore: Boolean = true,
        breakError: Boolean = false,
        block: suspend CoroutineScope.() -> Unit
    ): NetCoroutineScope {
        previewBreakError = breakError
        preview = block
        return this
    }

    override fun catch(e: Throwable) {
        if (previewSucceed && previewBreakError) return
        super.catch(e)
    }

    override fun catch(block: AndroidScope.(e: Throwable) -> Unit): NetCoroutineScope {
        super.catch(block)
        return this
    }

    override fun finally(block: AndroidScope.(e: Throwable?) -> Unit): NetCoroutineScope {
        super.finally(block)
        return this
    }
}

typealias h_2 = NetCoroutineScope
