package com.teltavik.listen.util;

import kotlin.coroutines.m_2;
import x7.q_2;

/**
 * Pairs a context value with an action. Both fields are final, and neither is checked for null.
 */
public final class ContextPair {
    public final q_2 action;
    public final m_2 context;

    public ContextPair(m_2 context, q_2 action) {
        this.context = context;
        this.action = action;
    }

}
