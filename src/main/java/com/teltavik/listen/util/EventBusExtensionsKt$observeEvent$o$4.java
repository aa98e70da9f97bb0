package com.teltavik.listen.util;

import androidx.lifecycle.Observer;

import com.teltavik.listen.ui.dialog.NightModeObserver;

import kotlin.jvm.functions.Function1;

/**
 * The NightModeObserver is kept as a Function1. Every changed value reaches it through
 * invoke, unchanged.
 */
public final class EventBusExtensionsKt$observeEvent$o$4<T> implements Observer {
    public final Function1 callback;

    public EventBusExtensionsKt$observeEvent$o$4(final NightModeObserver nightModeObserver) {
        this.callback = nightModeObserver;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        this.callback.invoke(t);
    }
}
