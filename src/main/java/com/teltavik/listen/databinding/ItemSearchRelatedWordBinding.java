package com.teltavik.listen.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the row root and its text view, stored exactly as passed with no checks.
 */
public final class ItemSearchRelatedWordBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView text;

    public ItemSearchRelatedWordBinding(LinearLayout linearLayout, TextView textView) {
        this.root = linearLayout;
        this.text = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
