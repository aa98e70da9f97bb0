/*
 * Groups attribute IDs into one int[] per custom view, each paired with index fields that give an
 * attribute's position in that array. The two must agree: CircularProgressBar_progress is 3, and
 * CircularProgressBar[3] is 2130969865, the value of R$attr.progress. Each array lists its entries
 * in ascending order, and each index field that names an R$attr attribute equals that entry's
 * position. Reordering an array without renumbering its indices would make a lookup read the wrong
 * attribute.
 */
package com.teltavik.listen;

public final class R$styleable {
    public static int[] CircularProgressBar = {2130969412, 2130969413, 2130969713, 2130969865, 2130969870, 2130969871, 2130969880, 2130970071, 2130970129, 2130970173, 2130970191};
    public static int CircularProgressBar_gradient = 0;
    public static int CircularProgressBar_gradientColorArray = 1;
    public static int CircularProgressBar_maxProgress = 2;
    public static int CircularProgressBar_progress = 3;
    public static int CircularProgressBar_progressbarBackgroundColor = 4;
    public static int CircularProgressBar_progressbarColor = 5;
    public static int CircularProgressBar_radius = 6;
    public static int CircularProgressBar_strokeWidth = 7;
    public static int CircularProgressBar_text = 8;
    public static int CircularProgressBar_textColor = 9;
    public static int CircularProgressBar_textSize = 10;
    public static int[] LoadStateView = {2130969649, 2130969650};
    public static int LoadStateView_ls_backgroundColor = 0;
    public static int LoadStateView_ls_state = 1;
    public static int[] MineItem = {2130969739, 2130969740};
    public static int MineItem_mineIcon = 0;
    public static int MineItem_mineText = 1;
    public static int[] NavItemView = {2130969794, 2130969795, 2130969796, 2130969797, 2130969798, 2130969799};
    public static int NavItemView_navChecked = 0;
    public static int NavItemView_navIcon = 1;
    public static int NavItemView_navIconChecked = 2;
    public static int NavItemView_navText = 3;
    public static int NavItemView_navTextColor = 4;
    public static int NavItemView_navTextColorChecked = 5;
    public static int[] NumberSeekBar = {2130969810, 2130969811, 2130969812};
    public static int NumberSeekBar_nsFromValue = 0;
    public static int NumberSeekBar_nsToValue = 1;
    public static int NumberSeekBar_nsValue = 2;
    /**
     * RecyclerRight's bubble entries are consecutive IDs, 2130968999 to 2130969002, while the
     * values from handleColor onward jump. The indices track array position, not the distance
     * between IDs.
     */
    public static int[] RecyclerRight = {2130968999, 2130969000, 2130969001, 2130969002, 2130969417, 2130969429, 2130969936, 2130969947, 2130970272};
    public static int RecyclerRight_bubbleColor = 0;
    public static int RecyclerRight_bubbleSize = 1;
    public static int RecyclerRight_bubbleTextColor = 2;
    public static int RecyclerRight_bubbleTextSize = 3;
    public static int RecyclerRight_handleColor = 4;
    public static int RecyclerRight_hideScrollbar = 5;
    public static int RecyclerRight_showBubble = 6;
    public static int RecyclerRight_showTrack = 7;
    public static int RecyclerRight_trackColor = 8;
    /**
     * TabItem begins with three values not defined in R$attr, at indices 0 to 2 given by the
     * android_ fields, before its six R$attr attributes from tabChecked through tabTitle.
     */
    public static int[] TabItem = {16842754, 16842994, 16843087, 2130970092, 2130970119, 2130970120, 2130970121, 2130970122, 2130970123};
    public static int TabItem_android_icon = 0;
    public static int TabItem_android_layout = 1;
    public static int TabItem_android_text = 2;
    public static int TabItem_tabChecked = 3;
    public static int TabItem_tabTextCheckedColor = 4;
    public static int TabItem_tabTextCheckedSize = 5;
    public static int TabItem_tabTextColor = 6;
    public static int TabItem_tabTextSize = 7;
    public static int TabItem_tabTitle = 8;

    private R$styleable() {}
}
