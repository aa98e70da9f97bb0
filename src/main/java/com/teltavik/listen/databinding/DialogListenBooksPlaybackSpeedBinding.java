/*
 * Holds the speed sheet's BLLinearLayout root, close button, slider and title, set once by the
 * constructor; closeBtn is stored as btnClose and playbackSpeedView as slider.
 */
package com.teltavik.listen.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.litao.slider.NiftySlider;
import com.noober.background.view.BLLinearLayout;

/**
 * View references for the speed sheet, filled by ui/dialog/PlaybackSpeedBindingFactory.
 */
public final class DialogListenBooksPlaybackSpeedBinding implements ViewBinding {
    public final BLLinearLayout root;
    public final TextView btnClose;
    public final NiftySlider slider;
    public final TextView titleTv;

    public DialogListenBooksPlaybackSpeedBinding(BLLinearLayout root, TextView closeBtn, NiftySlider playbackSpeedView, TextView titleTv) {
        this.root = root;
        this.btnClose = closeBtn;
        this.slider = playbackSpeedView;
        this.titleTv = titleTv;
    }

    /**
     * Returns the root field itself, so it and getRoot give the same view.
     */
    @Override
    public final BLLinearLayout getRoot() {
        return this.root;
    }
}
