/*
 * Binds the five child views of an item layout rooted in a ConstraintLayout and keeps them with
 * that root. inflate delegates to bind, which checks author, cover, info, name and score in that
 * order and throws on the first one missing. The constructor takes its arguments in an order that
 * differs both from the fields and from the lookups.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.listen.R;

/**
 * View references of item_search_result.xml.
 */
public final class ItemSearchResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView author;
    public final ShapeableImageView cover;
    public final TextView info;
    public final TextView name;
    public final TextView score;

    /**
     * Parameters run author, info, name, score, rootView, cover, unlike the field order, and bind
     * passes them in this order. All four TextViews share one type, so swapping two of them still
     * compiles but binds the wrong views.
     */
    public ItemSearchResultBinding(TextView author, TextView info, TextView name, TextView score, ConstraintLayout rootView, ShapeableImageView cover) {
        this.author = author;
        this.info = info;
        this.name = name;
        this.score = score;
        this.rootView = rootView;
        this.cover = cover;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false yields the layout root rather than parent. parent may be
        // null only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    public static ItemSearchResultBinding bind(View rootView) {
        // Carries the last id assigned so the throw can name it. With info and score both missing,
        // info is reported.
        int id;
        missingId:
        {
            id = R.id.author;
            TextView author = ViewBindings.findChildViewById(rootView, id);
            if (author == null) {
                break missingId;
            }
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
            return new ItemSearchResultBinding(author, info, name, score, (ConstraintLayout) rootView, cover);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
