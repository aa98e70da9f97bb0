/*
 * Maps each custom view attribute name to an integer ID, and R$styleable repeats these same
 * numbers inside its per-view arrays. For example, progress is 2130969865, which is also the entry
 * at index CircularProgressBar_progress (3) in R$styleable.CircularProgressBar. Values rise in the
 * alphabetical order of names but with gaps, so one ID can't be worked out from its neighbour. The
 * fields are not final, so they are not compile-time constants, and callers read them at run time
 * instead of having the numbers copied in.
 */
package com.teltavik.listen;

public final class R$attr {
    public static int boxBackgroundColor = 2130968986;
    public static int boxStrokeColor = 2130968993;
    public static int boxStrokeWidth = 2130968995;
    public static int boxWidth = 2130968997;
    public static int bubbleColor = 2130968999;
    public static int bubbleSize = 2130969000;
    public static int bubbleTextColor = 2130969001;
    public static int bubbleTextSize = 2130969002;
    public static int gradient = 2130969412;
    public static int gradientColorArray = 2130969413;
    public static int handleColor = 2130969417;
    public static int hideScrollbar = 2130969429;
    public static int ls_backgroundColor = 2130969649;
    public static int ls_state = 2130969650;
    public static int maxProgress = 2130969713;
    public static int mineIcon = 2130969739;
    public static int mineText = 2130969740;
    public static int navChecked = 2130969794;
    public static int navIcon = 2130969795;
    public static int navIconChecked = 2130969796;
    public static int navText = 2130969797;
    public static int navTextColor = 2130969798;
    public static int navTextColorChecked = 2130969799;
    public static int nsFromValue = 2130969810;
    public static int nsToValue = 2130969811;
    public static int nsValue = 2130969812;
    public static int progress = 2130969865;
    public static int progressbarBackgroundColor = 2130969870;
    public static int progressbarColor = 2130969871;
    public static int radius = 2130969880;
    public static int showBubble = 2130969936;
    public static int showTrack = 2130969947;
    public static int strokeWidth = 2130970071;
    public static int tabChecked = 2130970092;
    public static int tabTextCheckedColor = 2130970119;
    public static int tabTextCheckedSize = 2130970120;
    public static int tabTextColor = 2130970121;
    public static int tabTextSize = 2130970122;
    public static int tabTitle = 2130970123;
    /**
     * text, textColor and textSize are attribute IDs, not string, color or dimension resources;
     * R$color.textColor1 and similar names live in a separate class with their own values.
     */
    public static int text = 2130970129;
    public static int textColor = 2130970173;
    public static int textSize = 2130970191;
    public static int trackColor = 2130970272;

    private R$attr() {}
}
