/*
 * Holds the integer resource ID of one animation, reached by name.
 */
package com.teltavik.listen;

public final class R$anim {
    public static int playanima = 2130772028;

    private R$anim() {}
}
