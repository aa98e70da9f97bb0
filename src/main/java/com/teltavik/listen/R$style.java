/*
 * Maps style and theme names to IDs. The values don't follow listing order: Base_Theme_ListenNovel
 * holds 2131886170, which is lower than 2131886369 for BaseDialogTheme above it.
 */
package com.teltavik.listen;

public final class R$style {
    public static int BaseDialogTheme = 2131886369;
    public static int Base_Theme_ListenNovel = 2131886170;
    public static int CategoryButton = 2131886373;
    public static int CircleStyle = 2131886374;
    public static int CoverStyle = 2131886375;
    public static int HomeTabSelected = 2131886381;
    public static int HomeTabUnSelected = 2131886382;
    public static int NormalButton = 2131886405;
    public static int SplashTheme = 2131886500;
    public static int Theme_ListenNovel = 2131886655;

    private R$style() {}
}
