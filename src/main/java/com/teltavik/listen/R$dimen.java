/*
 * Holds integer IDs for five dimension resources; each value names a resource, not a size in
 * pixels.
 */
package com.teltavik.listen;

public final class R$dimen {
    public static int mtrl_slider_widget_height = 2131165956;
    public static int progress_ring_size = 2131166005;
    public static int progress_ring_stroke_width = 2131166006;
    public static int sp_36 = 2131166007;
    public static int sp_48 = 2131166008;

    private R$dimen() {}
}
