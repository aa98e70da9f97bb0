/*
 * Holds an icon and a title view together with their LinearLayout root for a single row. Instances
 * come straight from the constructor, which stores the given views without looking anything up or
 * checking for null.
 */
package com.teltavik.listen.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View references for one feedback type row, filled by ui/read/FeedbackAdapter.
 */
public final class ItemBookErrorReportBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView title;

    public ItemBookErrorReportBinding(LinearLayout root, ImageView icon, TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
