/*
 * Collects typed references to an item layout's ConstraintLayout root, its cover, info, name and
 * score views, and a LinearLayout named tags. Either inflate path ends in bind, which finds the
 * five children by id in sequence and stops at the first one that is absent. A finished holder
 * never contains a null field.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.listen.R;

/**
 * View references of item_tag_book.xml.
 */
public final class ItemTagBookBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeableImageView cover;
    public final TextView info;
    public final TextView name;
    public final TextView score;
    /**
     * If the view with id tags is not a LinearLayout, bind fails with a ClassCastException rather
     * than with the missing-view message.
     */
    public final LinearLayout tags;

    public ItemTagBookBinding(ConstraintLayout rootView, ShapeableImageView cover, TextView info, TextView name, TextView score, LinearLayout tags) {
        this.rootView = rootView;
        this.cover = cover;
        this.info = info;
        this.name = name;
        this.score = score;
        this.tags = tags;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemTagBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTagBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the new layout root. Attaching
        // afterwards through addView needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tag_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    public static ItemTagBookBinding bind(View rootView) {
        // Tracks the id of each lookup. For example, a layout lacking only score gets through
        // cover, info and name, and then the throw names score.
        int id;
        missingId:
        {
            id = R.id.cover;
            ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }
            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }
            id = R.id.tags;
            LinearLayout tags = ViewBindings.findChildViewById(rootView, id);
            if (tags == null) {
                break missingId;
            }
            // The root itself is cast rather than searched, so it must be a ConstraintLayout.
            return new ItemTagBookBinding((ConstraintLayout) rootView, cover, info, name, score, tags);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
