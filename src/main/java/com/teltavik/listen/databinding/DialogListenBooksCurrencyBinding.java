/*
 * Holds the playback error sheet's BLLinearLayout root, title, content text and three button
 * TextViews, all set once by the constructor.
 */
package com.teltavik.listen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;

/**
 * View references for the playback error sheet, filled by
 * ui/dialog/ListenBooksCurrencyBindingFactory. The three divider views are checked there and not
 * kept.
 */
public final class DialogListenBooksCurrencyBinding implements ViewBinding {
    public final BLLinearLayout rootView;
    public final TextView contentTv;
    public final TextView leftBtn;
    public final TextView middleBtn;
    public final TextView rightBtn;
    public final TextView titleTv;

    /**
     * The leftView, middleView and rightView arguments are interleaved with the buttons, so every
     * later argument shifts if one of them is left out or reordered.
     */
    public DialogListenBooksCurrencyBinding(BLLinearLayout root, TextView contentTv, TextView leftBtn, View leftView, TextView middleBtn,
                                            View middleView, TextView rightBtn, View rightView, TextView titleTv) {
        this.rootView = root;
        this.contentTv = contentTv;
        this.leftBtn = leftBtn;
        this.middleBtn = middleBtn;
        this.rightBtn = rightBtn;
        this.titleTv = titleTv;
    }

    /**
     * Returns rootView, the object passed as root.
     */
    @Override
    public final BLLinearLayout getRoot() {
        return this.rootView;
    }
}
