/*
 * Typed form of the same adapter: each changed value of type T goes unchanged to the stored
 * Function1, and its return value is ignored.
 */
package com.teltavik.listen.util;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class EventBusExtensionsKt$observeEvent$o$2<T> implements Observer<T> {
    public final Function1 callback;

    public EventBusExtensionsKt$observeEvent$o$2(final Function1 itemClickListener) {
        this.callback = itemClickListener;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        this.callback.invoke(t);
    }
}
