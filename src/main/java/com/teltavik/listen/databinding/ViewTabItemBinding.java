/*
 * Binds a layout rooted in a FrameLayout to two children, indicator and title. inflate hands the
 * new tree to bind, which finds both children by id or throws naming the first absent one.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;

/**
 * View references of view_tab_item.xml.
 */
public final class ViewTabItemBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * Plain View, so any view type with id indicator is accepted.
     */
    public final View indicator;
    public final TextView title;

    public ViewTabItemBinding(FrameLayout root, View indicator, TextView title) {
        this.root = root;
        this.indicator = indicator;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ViewTabItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the returned view is the FrameLayout root that bind casts.
        // Attaching via addView requires a non-null parent.
        View root = inflater.inflate(R.layout.view_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    public static ViewTabItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            // indicator is checked before title, so if both are missing the message names
            // indicator.
            id = R.id.indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new ViewTabItemBinding((FrameLayout) rootView, indicator, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
