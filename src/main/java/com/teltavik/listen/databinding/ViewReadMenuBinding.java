/*
 * Groups the views of one ConstraintLayout-rooted menu in public final fields, so code that drives
 * the menu can read and set its sliders, seek bar, text views and image views directly. The
 * constructor only stores the 48 views it is handed and looks up nothing itself. getRoot narrows
 * its return type to ConstraintLayout.
 */
package com.teltavik.listen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.litao.slider.NiftySlider;
import com.noober.background.view.BLView;

public final class ViewReadMenuBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView audio;
    public final ImageView back;
    /**
     * bg1 to bg6 are FrameLayouts, each paired with the BLView declared right after it (bg1 with
     * bg1Frame, bg2 with bg2Frame and so on).
     */
    public final FrameLayout bg1;
    public final BLView bg1Frame;
    public final FrameLayout bg2;
    public final BLView bg2Frame;
    public final FrameLayout bg3;
    public final BLView bg3Frame;
    public final FrameLayout bg4;
    public final BLView bg4Frame;
    public final FrameLayout bg5;
    public final BLView bg5Frame;
    public final FrameLayout bg6;
    public final BLView bg6Frame;
    public final TextView catalogue;
    public final LinearLayoutCompat chapterContainer;
    public final TextView chapterName;
    /**
     * A Material Components Slider, unlike the three NiftySlider fields below, so its listener and
     * value API differ from theirs.
     */
    public final Slider chapterSlider;
    public final View dot;
    public final TextView followSystem;
    /**
     * fontSizeSeek, lineSpaceSeek and marginSpaceSeek share the NiftySlider type and are filled by
     * the 22nd, 29th and 31st constructor arguments.
     */
    public final NiftySlider fontSizeSeek;
    /**
     * icon1 to icon6 take the six consecutive ImageView arguments that follow fontSizeSeek; the
     * first and eighth ImageView arguments go to back and menu.
     */
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final ImageView icon6;
    public final NiftySlider lineSpaceSeek;
    public final LinearLayoutCompat llBt;
    public final NiftySlider marginSpaceSeek;
    public final ImageView menu;
    public final CardView menuContainer;
    public final TextView nextChapter;
    public final TextView nightModeLabel;
    public final TextView overbold;
    /**
     * page1 to page4 are the 8th to 11th TextView arguments of the constructor, between overbold
     * and preChapter.
     */
    public final TextView page1;
    public final TextView page2;
    public final TextView page3;
    public final TextView page4;
    public final TextView preChapter;
    /**
     * The only SeekBar here; its progress is an integer, whereas chapterSlider reports float
     * values.
     */
    public final AppCompatSeekBar seekbarBrightness;
    public final TextView setting;
    public final LinearLayout styleContainer;
    public final TextView theme;
    public final TextView title;
    public final FrameLayout toolbar;
    public final View viewBg;

    /**
     * Each argument is stored in the field named after its view id (R.id.audio in audio,
     * R.id.bg1_frame in bg1Frame ...), in the order of the layout's ids.
     */
    public ViewReadMenuBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, FrameLayout frameLayout, BLView bLView, FrameLayout frameLayout2, BLView bLView2, FrameLayout frameLayout3, BLView bLView3, FrameLayout frameLayout4, BLView bLView4, FrameLayout frameLayout5, BLView bLView5, FrameLayout frameLayout6, BLView bLView6, TextView textView2, LinearLayoutCompat linearLayoutCompat, TextView textView3, Slider slider, View view, TextView textView4, NiftySlider niftySlider, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, NiftySlider niftySlider2, LinearLayoutCompat linearLayoutCompat2, NiftySlider niftySlider3, ImageView imageView8, CardView cardView, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, AppCompatSeekBar appCompatSeekBar, TextView textView13, LinearLayout linearLayout, TextView textView14, TextView textView15, FrameLayout frameLayout7, View view2) {
        // Arguments are stored without null checks, so any null passed in leaves that field null
        // for the life of the binding.
        this.root = constraintLayout;
        this.audio = textView;
        this.back = imageView;
        this.bg1 = frameLayout;
        this.bg1Frame = bLView;
        this.bg2 = frameLayout2;
        this.bg2Frame = bLView2;
        this.bg3 = frameLayout3;
        this.bg3Frame = bLView3;
        this.bg4 = frameLayout4;
        this.bg4Frame = bLView4;
        this.bg5 = frameLayout5;
        this.bg5Frame = bLView5;
        this.bg6 = frameLayout6;
        this.bg6Frame = bLView6;
        this.catalogue = textView2;
        this.chapterContainer = linearLayoutCompat;
        this.chapterName = textView3;
        this.chapterSlider = slider;
        this.dot = view;
        this.followSystem = textView4;
        this.fontSizeSeek = niftySlider;
        this.icon1 = imageView2;
        this.icon2 = imageView3;
        this.icon3 = imageView4;
        this.icon4 = imageView5;
        this.icon5 = imageView6;
        this.icon6 = imageView7;
        this.lineSpaceSeek = niftySlider2;
        this.llBt = linearLayoutCompat2;
        this.marginSpaceSeek = niftySlider3;
        this.menu = imageView8;
        this.menuContainer = cardView;
        this.nextChapter = textView5;
        this.nightModeLabel = textView6;
        this.overbold = textView7;
        this.page1 = textView8;
        this.page2 = textView9;
        this.page3 = textView10;
        this.page4 = textView11;
        this.preChapter = textView12;
        this.seekbarBrightness = appCompatSeekBar;
        this.setting = textView13;
        this.styleContainer = linearLayout;
        this.theme = textView14;
        this.title = textView15;
        this.toolbar = frameLayout7;
        this.viewBg = view2;
    }

    /**
     * Returns ConstraintLayout rather than View, which Java allows for an overriding method, so
     * callers can use layout-specific methods without casting.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
