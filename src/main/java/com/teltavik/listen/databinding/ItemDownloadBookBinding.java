/*
 * Binds item_download_book, whose ConstraintLayout root holds a ShapeableImageView cover, a delete
 * ImageView, and name and download_num TextViews. inflate inflates the layout and passes its root
 * to bind. bind finds the four children in order and returns the binding only if every one exists;
 * otherwise it throws, naming the first missing id.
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
 * View references of item_download_book.xml.
 */
public final class ItemDownloadBookBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeableImageView cover;
    public final ImageView delete;
    public final TextView downloadNum;
    public final TextView name;

    public ItemDownloadBookBinding(ConstraintLayout rootView, ShapeableImageView cover, ImageView delete, TextView downloadNum, TextView name) {
        this.rootView = rootView;
        this.cover = cover;
        this.delete = delete;
        this.downloadNum = downloadNum;
        this.name = name;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDownloadBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The inflater itself is never asked to
     * attach, so the view it returns is the layout root passed to bind.
     */
    public static ItemDownloadBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_download_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    public static ItemDownloadBookBinding bind(View rootView) {
        // Lookup order is cover, delete, download_num, name. If delete and name are both missing,
        // only delete is reported, because the break happens at the first null.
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
            id = R.id.download_num;
            TextView downloadNum = ViewBindings.findChildViewById(rootView, id);
            if (downloadNum == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; the cast runs only after all four lookups
            // succeed.
            return new ItemDownloadBookBinding((ConstraintLayout) rootView, cover, delete, downloadNum, name);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
