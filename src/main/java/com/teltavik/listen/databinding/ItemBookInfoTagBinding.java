/*
 * Keeps two TextViews, root and text, from the constructor. getRoot returns root, so this
 * binding's root view is itself a TextView rather than a container.
 */
package com.teltavik.listen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemBookInfoTagBinding implements ViewBinding {
    public final TextView root;
    public final TextView text;

    public ItemBookInfoTagBinding(TextView textView, TextView textView2) {
        this.root = textView;
        this.text = textView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
