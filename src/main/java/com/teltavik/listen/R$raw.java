/*
 * Holds IDs of six raw resources: five mp3_-named ones with consecutive values, and
 * read_guide_anim after a gap.
 */
package com.teltavik.listen;

public final class R$raw {
    public static int mp3_1 = 2131755010;
    public static int mp3_2 = 2131755011;
    public static int mp3_3 = 2131755012;
    public static int mp3_4 = 2131755013;
    public static int mp3_5 = 2131755014;
    public static int read_guide_anim = 2131755017;

    private R$raw() {}
}
