/*
 * Binds item_home_recommend_book: a ConstraintLayout root holding a ShapeableImageView cover and
 * name and score TextViews. inflate inflates the layout and passes its root to bind. bind resolves
 * the three children in order and returns the binding only if all are present; otherwise it throws
 * with the first missing id.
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
 * View references of item_home_recommend_book.xml.
 */
public final class ItemHomeRecommendBookBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView cover;
    public final TextView name;
    public final TextView score;

    public ItemHomeRecommendBookBinding(ConstraintLayout root, ShapeableImageView cover, TextView name, TextView score) {
        this.root = root;
        this.cover = cover;
        this.name = name;
        this.score = score;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemHomeRecommendBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with addView
     * after inflation rather than by the inflater.
     */
    public static ItemHomeRecommendBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_recommend_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    public static ItemHomeRecommendBookBinding bind(View rootView) {
        // Lookups run cover, name, score. If cover is missing, neither of the others is looked up
        // and the message names cover.
        int id;
        missingId:
        {
            id = R.id.cover;
            ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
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
            // The root is cast to ConstraintLayout only after all three lookups succeed; a
            // different root type throws ClassCastException here.
            return new ItemHomeRecommendBookBinding((ConstraintLayout) rootView, cover, name, score);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
