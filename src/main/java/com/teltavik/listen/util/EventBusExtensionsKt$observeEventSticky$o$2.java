/*
 * Holds no callback. onChanged throws a NullPointerException, from throw null, for any value it
 * receives.
 */
package com.teltavik.listen.util;

import androidx.lifecycle.Observer;

public final class EventBusExtensionsKt$observeEventSticky$o$2<T> implements Observer {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        throw null;
    }
}
