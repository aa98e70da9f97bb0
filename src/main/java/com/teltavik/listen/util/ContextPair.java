package com.teltavik.listen.util;

import kotlin.coroutines.CoroutineContext;

/**
 * Pairs a context value with an action, a suspend (CoroutineScope, value) -> Unit. Both fields
 * are final, and neither is checked for null.
 */
public final class ContextPair {
    public final Object action;
    public final CoroutineContext context;

    public ContextPair(CoroutineContext context, Object action) {
        this.context = context;
        this.action = action;
    }

}
