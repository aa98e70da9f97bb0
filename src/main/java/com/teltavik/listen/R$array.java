/*
 * Holds the integer resource ID of a single array resource, reached by name.
 */
package com.teltavik.listen;

public final class R$array {
    public static int ysxs = 2130903040;

    private R$array() {}
}
