/*
 * Holds final references to the views of the listen-books player popup, so a caller reaches each
 * widget as a typed field instead of looking it up by id. There is no inflate or bind method here.
 * Every reference is exactly what the constructor receives, with no id lookup, type check or null
 * check. Several parameters carry the layout-id name while their fields carry another, and the
 * constructor maps each argument onto its field purely by position.
 */
package com.teltavik.listen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.litao.slider.NiftySlider;
import com.teltavik.listen.view.LoadStateView;

/**
 * View references for the player popup, filled by ui/dialog/ListenBooksBindingInflater in the
 * order of its constructor. The fields carry the names the player code reads; the layout ids are
 * given beside those that differ.
 */
public final class DialogListenBooksBinding implements ViewBinding {
    /**
     * Same object that getRoot returns, so callers may use either.
     */
    public final ConstraintLayout root;
    public final ImageView advance15;
    public final ImageView backward15;
    public final FrameLayout banner;
    public final ImageView bg;
    public final TextView bgmBtn;
    public final View bgmDot;
    /** id bookNameTv */
    public final TextView bookTitle;
    public final TextView catalogueBtn;
    /** id closeIv */
    public final ImageView backBtn;
    public final TextView doubleSpeedBtn;
    public final LoadStateView loadingView;
    /** id moreIv */
    public final ImageView moreBtn;
    public final ImageView newFeature;
    /** id nextIv */
    public final ImageView nextBtn;
    /** id playIv */
    public final ImageView playBtn;
    /** id previousIv */
    public final ImageView previousBtn;
    /** id scheduleView */
    public final NiftySlider slider;
    public final TextView tabCover;
    public final TextView tabText;
    public final View tabTextDot;
    public final ShapeableImageView theme;
    public final TextView timingBtn;
    public final LinearLayout tipsBattery;
    /** id tipsTv */
    public final TextView tipsVolume;
    public final ConstraintLayout titleCl;
    public final FrameLayout topTipsContainer;
    public final ViewPager viewPager;
    public final TextView voiceBtn;
    public final View voiceDot;

    /**
     * Thirty positional arguments, many of them the same type (ImageView, TextView, View).
     * Swapping two of one type still compiles but puts the wrong view in a field, so callers must
     * follow exactly this order.
     */
    public DialogListenBooksBinding(ConstraintLayout root, ImageView advance15, ImageView backward15, FrameLayout banner, ImageView bg, TextView bgmBtn,
                                    View bgmDot, TextView bookNameTv, TextView catalogueBtn, ImageView closeIv, TextView doubleSpeedBtn,
                                    LoadStateView loadingView, ImageView moreIv, ImageView newFeature, ImageView nextIv, ImageView playIv,
                                    ImageView previousIv, NiftySlider scheduleView, TextView tabCover, TextView tabText, View tabTextDot,
                                    ShapeableImageView theme, TextView timingBtn, LinearLayout tipsBattery, TextView tipsTv,
                                    ConstraintLayout titleCl, FrameLayout topTipsContainer, ViewPager viewPager, TextView voiceBtn, View voiceDot) {
        // Each argument is stored as given, null included. The fields are final, so a binding
        // never changes which view it points to.
        this.root = root;
        this.advance15 = advance15;
        this.backward15 = backward15;
        this.banner = banner;
        this.bg = bg;
        this.bgmBtn = bgmBtn;
        this.bgmDot = bgmDot;
        // Several assignments rename their argument: bookNameTv, closeIv, moreIv, nextIv, playIv,
        // previousIv, scheduleView and tipsTv land in fields with other names, so code that knows
        // the layout ids must use the field names.
        this.bookTitle = bookNameTv;
        this.catalogueBtn = catalogueBtn;
        this.backBtn = closeIv;
        this.doubleSpeedBtn = doubleSpeedBtn;
        this.loadingView = loadingView;
        this.moreBtn = moreIv;
        this.newFeature = newFeature;
        this.nextBtn = nextIv;
        this.playBtn = playIv;
        this.previousBtn = previousIv;
        this.slider = scheduleView;
        this.tabCover = tabCover;
        this.tabText = tabText;
        this.tabTextDot = tabTextDot;
        this.theme = theme;
        this.timingBtn = timingBtn;
        this.tipsBattery = tipsBattery;
        this.tipsVolume = tipsTv;
        this.titleCl = titleCl;
        this.topTipsContainer = topTipsContainer;
        this.viewPager = viewPager;
        this.voiceBtn = voiceBtn;
        this.voiceDot = voiceDot;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
     * constraint-layout APIs on the root without a cast.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
