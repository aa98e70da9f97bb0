/*
 * Binds item_download_task: a ConstraintLayout root with a ShapeableImageView cover, a delete
 * ImageView, and name and progress TextViews. inflate inflates the layout and hands its root to
 * bind. bind looks the four children up in order and constructs the binding only when all are
 * present. The field holding the root is named root, not rootView.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.listen.R;

/**
 * View references of item_download_task.xml.
 */
public final class ItemDownloadTaskBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView cover;
    public final ImageView delete;
    public final TextView name;
    public final TextView progress;

    public ItemDownloadTaskBinding(ConstraintLayout root, ShapeableImageView cover, ImageView delete, TextView name, TextView progress) {
        this.root = root;
        this.cover = cover;
        this.delete = delete;
        this.name = name;
        this.progress = progress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemDownloadTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. The inflater is always called with
     * false so that inflate returns the item root, not parent.
     */
    public static ItemDownloadTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_download_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    public static ItemDownloadTaskBinding bind(View rootView) {
        // id records the current lookup. For example, with cover and delete present but name
        // absent, the break leaves id at R.id.name, and progress is never looked up.
        int id;
        missingId:
        {
            id = R.id.cover;
            ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }
            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.progress;
            TextView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            // Reached once all four children are found; a root that is not a ConstraintLayout
            // fails this cast.
            return new ItemDownloadTaskBinding((ConstraintLayout) rootView, cover, delete, name, progress);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
