package com.teltavik.listen.util

import androidx.lifecycle.LifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Observes the LiveEventBus event named event for as long as this owner's lifecycle lasts.
 */
fun <T> LifecycleOwner.observeEvent(event: String, onChanged: (T) -> Unit) {
    LiveEventBus.get<T>(event).observe(this, `EventBusExtensionsKt$observeEvent$o$2`<T>(onChanged))
}
