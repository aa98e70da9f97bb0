/*
 * Holds IDs for three launcher icon resources, kept apart from the same-named drawable IDs.
 */
package com.teltavik.listen;

public final class R$mipmap {
    public static int ic_launcher = 2131623936;
    public static int ic_launcher_foreground = 2131623937;
    public static int ic_launcher_round = 2131623938;

    private R$mipmap() {}
}
