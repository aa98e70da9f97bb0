/*
 * Wraps a BLLinearLayout root and one TextView as given to the constructor. getRoot returns the
 * BLLinearLayout, and neither field is checked or looked up here.
 */
package com.teltavik.listen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;

public final class DialogOtherShelfMenuBinding implements ViewBinding {
    public final BLLinearLayout root;
    public final TextView text;

    public DialogOtherShelfMenuBinding(BLLinearLayout bLLinearLayout, TextView textView) {
        this.root = bLLinearLayout;
        this.text = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
