package com.teltavik.listen.util;

import androidx.lifecycle.Observer;

import com.teltavik.listen.service.NetworkRequestTrigger;

import kotlin.jvm.functions.Function1;

/**
 * The NetworkRequestTrigger is kept as a Function1. Every changed value reaches it
 * through invoke, unchanged.
 */
public final class EventBusExtensionsKt$observeEvent$o$3<T> implements Observer {
    public final Function1 callback;

    public EventBusExtensionsKt$observeEvent$o$3(final NetworkRequestTrigger networkRequestTrigger) {
        this.callback = networkRequestTrigger;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        this.callback.invoke(t);
    }
}
