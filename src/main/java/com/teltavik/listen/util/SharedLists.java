/*
 * Holds one static, raw ArrayList shared app-wide, with no element type and no synchronisation.
 */
package com.teltavik.listen.util;

import java.util.ArrayList;

public abstract class SharedLists {
    public static final ArrayList items = new ArrayList();
}
