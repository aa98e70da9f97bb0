/*
 * No fields and no callback. onChanged always throws a NullPointerException, as throw null does.
 */
package com.teltavik.listen.util;

import androidx.lifecycle.Observer;

public final class EventBusExtensionsKt$observeEventSticky$o$4<T> implements Observer {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        throw null;
    }
}
