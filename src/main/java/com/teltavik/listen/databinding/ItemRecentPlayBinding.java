/*
 * Wraps one inflated item layout with a ConstraintLayout root and four child views: cover, name,
 * time and an update tag. inflate always goes through bind, so a tree built here is checked
 * exactly like one a caller passes to bind. A missing child aborts with an exception rather than
 * leaving a null field.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.teltavik.listen.view.SquareShapeableImageView;

/**
 * View references of item_recent_play.xml.
 */
public final class ItemRecentPlayBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SquareShapeableImageView cover;
    public final TextView name;
    public final TextView time;
    public final TextView updateTag;

    public ItemRecentPlayBinding(ConstraintLayout rootView, SquareShapeableImageView cover, TextView name, TextView time, TextView updateTag) {
        this.rootView = rootView;
        this.cover = cover;
        this.name = name;
        this.time = time;
        this.updateTag = updateTag;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemRecentPlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecentPlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides LayoutParams here, and the returned view stays the layout root.
        // addView attaches it only if asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recent_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    public static ItemRecentPlayBinding bind(View rootView) {
        // Four lookups run in the order cover, name, time, update_tag. If name is the first absent
        // one, the throw reports name and time is never searched.
        int id;
        missingId:
        {
            id = R.id.cover;
            SquareShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            id = R.id.update_tag;
            TextView updateTag = ViewBindings.findChildViewById(rootView, id);
            if (updateTag == null) {
                break missingId;
            }
            // Reached only when all four children are non-null, and the cast of the root to
            // ConstraintLayout must also hold.
            return new ItemRecentPlayBinding((ConstraintLayout) rootView, cover, name, time, updateTag);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
