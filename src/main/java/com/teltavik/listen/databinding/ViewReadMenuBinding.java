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

/**
 * View references for the reading menu, filled only through the constructor, which stores each
 * argument with no lookups or null checks.
 */
public final class ViewReadMenuBinding implements ViewBinding {
    public final LinearLayout bottomLayout;
    public final View divider1;
    public final View divider2;
    public final NiftySlider fontSlider;
    public final FrameLayout frame1;
    public final FrameLayout frame2;
    public final FrameLayout frame3;
    public final FrameLayout frame4;
    public final FrameLayout frame5;
    public final FrameLayout frame6;
    public final FrameLayout frame7;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final ImageView icon6;
    public final ImageView icon7;
    public final TextView label1;
    public final TextView label10;
    public final TextView label11;
    public final TextView label12;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final Slider progressSlider;
    public final NiftySlider brightnessSlider;
    public final NiftySlider spacingSlider;
    public final AppCompatSeekBar seekBar;
    public final ConstraintLayout root;
    public final TextView textValue;
    public final TextView title;
    public final LinearLayoutCompat toolbarLayout;
    public final TextView valueText;
    public final BLView view1;
    public final BLView view2;
    public final BLView view3;
    public final BLView view4;
    public final BLView view5;
    public final BLView view6;
    public final LinearLayoutCompat optionLayout;

    /**
     * Arguments bind purely by position, and many share a type, so swapping two same-typed
     * arguments silently swaps the fields. Frames and BLViews alternate, giving frame1 and view1,
     * then frame2 and view2, up to frame6 and view6, while frameLayout7 becomes frame7.
     */
    public ViewReadMenuBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, FrameLayout frameLayout, BLView bLView, FrameLayout frameLayout2, BLView bLView2, FrameLayout frameLayout3, BLView bLView3, FrameLayout frameLayout4, BLView bLView4, FrameLayout frameLayout5, BLView bLView5, FrameLayout frameLayout6, BLView bLView6, TextView textView2, LinearLayoutCompat linearLayoutCompat, TextView textView3, Slider slider, View view, TextView textView4, NiftySlider niftySlider, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, NiftySlider niftySlider2, LinearLayoutCompat linearLayoutCompat2, NiftySlider niftySlider3, ImageView imageView8, CardView cardView, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, AppCompatSeekBar appCompatSeekBar, TextView textView13, LinearLayout linearLayout, TextView textView14, TextView textView15, FrameLayout frameLayout7, View view2) {
        this.root = constraintLayout;
        this.title = textView;
        this.frame1 = frameLayout;
        this.view1 = bLView;
        this.frame2 = frameLayout2;
        this.view2 = bLView2;
        this.frame3 = frameLayout3;
        this.view3 = bLView3;
        this.frame4 = frameLayout4;
        this.view4 = bLView4;
        this.frame5 = frameLayout5;
        this.view5 = bLView5;
        this.frame6 = frameLayout6;
        this.view6 = bLView6;
        this.label1 = textView2;
        this.toolbarLayout = linearLayoutCompat;
        this.valueText = textView3;
        // Only progressSlider is a material Slider; the three NiftySlider arguments go to
        // spacingSlider, brightnessSlider and fontSlider, in that order.
        this.progressSlider = slider;
        // The two plain View arguments become divider1 and divider2, the first near the start of
        // the list and the second as the last argument.
        this.divider1 = view;
        this.textValue = textView4;
        this.spacingSlider = niftySlider;
        this.icon1 = imageView2;
        this.icon2 = imageView3;
        this.icon3 = imageView4;
        this.icon4 = imageView5;
        this.icon5 = imageView6;
        this.icon6 = imageView7;
        this.brightnessSlider = niftySlider2;
        this.optionLayout = linearLayoutCompat2;
        this.fontSlider = niftySlider3;
        this.icon7 = imageView8;
        // TextViews map as follows: textView goes to title, textView2 to label1, textView3 to
        // valueText and textView4 to textValue. textView5 through textView12 become label2 through
        // label9, textView13 becomes label10, and textView14 and textView15 become label11 and
        // label12.
        this.label2 = textView5;
        this.label3 = textView6;
        this.label4 = textView7;
        this.label5 = textView8;
        this.label6 = textView9;
        this.label7 = textView10;
        this.label8 = textView11;
        this.label9 = textView12;
        this.seekBar = appCompatSeekBar;
        this.label10 = textView13;
        this.bottomLayout = linearLayout;
        this.label11 = textView14;
        this.label12 = textView15;
        this.frame7 = frameLayout7;
        this.divider2 = view2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
