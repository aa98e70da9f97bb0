/*
 * Holds an icon and a name view with their LinearLayout root for one row. It has no lookup or
 * inflate step, so whoever builds it supplies all three views through the constructor, and getRoot
 * returns the root given there.
 */
package com.teltavik.listen.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View references for one chapter row, filled by ui/read/ChapterListAdapter.
 */
public final class ItemChapterListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final TextView name;

    public ItemChapterListBinding(LinearLayout rootView, ImageView icon, TextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
