/*
 * Binds the views of one item layout rooted in a ConstraintLayout. inflate creates the tree, and
 * bind finds its six id-bearing children and wraps them with the root in one holder whose fields
 * never change. The two inflate overloads differ only in whether a parent is given and whether the
 * root is added to it. Types are fixed by the lookups, so icon and overlay come back as BLView and
 * cover as SquareShapeableImageView.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.teltavik.listen.R;
import com.teltavik.listen.view.SquareShapeableImageView;

/**
 * View references of item_my_collection.xml.
 */
public final class ItemMyCollectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SquareShapeableImageView cover;
    public final BLView icon;
    public final TextView name;
    public final BLView overlay;
    public final ProgressBar progress;
    public final TextView updateTag;

    public ItemMyCollectionBinding(ConstraintLayout rootView, SquareShapeableImageView cover, BLView icon, TextView name, BLView overlay, ProgressBar progress, TextView updateTag) {
        this.rootView = rootView;
        this.cover = cover;
        this.icon = icon;
        this.name = name;
        this.overlay = overlay;
        this.progress = progress;
        this.updateTag = updateTag;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMyCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to the inflater. Leaving it false makes inflate return the
        // new root instead of parent, and addView then attaches it when asked.
        View root = inflater.inflate(R.layout.item_my_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    public static ItemMyCollectionBinding bind(View rootView) {
        // Lookups run cover, icon, name, overlay, progress, update_tag, and the first null wins.
        // With both name and progress missing, only name is reported.
        int id;
        missingId:
        {
            id = R.id.cover;
            SquareShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }
            id = R.id.icon;
            BLView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.overlay;
            BLView overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            // The id is spelled update_tag while the field is updateTag, so searching the layout
            // for the field name will not find it.
            id = R.id.update_tag;
            TextView updateTag = ViewBindings.findChildViewById(rootView, id);
            if (updateTag == null) {
                break missingId;
            }
            // The root is cast, not looked up, so a different root type throws ClassCastException
            // after all six lookups succeeded.
            return new ItemMyCollectionBinding((ConstraintLayout) rootView, cover, icon, name, overlay, progress, updateTag);
        }
        // getResourceName turns the stored numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
