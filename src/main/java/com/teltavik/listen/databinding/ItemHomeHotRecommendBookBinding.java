/*
 * Binds item_home_hot_recommend_book: a LinearLayout root holding a ShapeableImageView cover and
 * name and read_count TextViews. inflate inflates the layout and passes its root to bind. bind
 * resolves the three children in order and returns the binding only if all exist; otherwise it
 * throws with the first missing id.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.listen.R;

/**
 * View references of item_home_hot_recommend_book.xml.
 */
public final class ItemHomeHotRecommendBookBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShapeableImageView cover;
    public final TextView name;
    public final TextView readCount;

    public ItemHomeHotRecommendBookBinding(LinearLayout root, ShapeableImageView cover, TextView name, TextView readCount) {
        this.root = root;
        this.cover = cover;
        this.name = name;
        this.readCount = readCount;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemHomeHotRecommendBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflating with false returns the item
     * root itself for bind.
     */
    public static ItemHomeHotRecommendBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_hot_recommend_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    public static ItemHomeHotRecommendBookBinding bind(View rootView) {
        // Lookups run cover, name, read_count. A layout lacking only read_count passes the first
        // two checks and reports read_count.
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
            id = R.id.read_count;
            TextView readCount = ViewBindings.findChildViewById(rootView, id);
            if (readCount == null) {
                break missingId;
            }
            // The root must be a LinearLayout here, unlike the ConstraintLayout root that
            // ItemHomeRecommendBookBinding expects.
            return new ItemHomeHotRecommendBookBinding((LinearLayout) rootView, cover, name, readCount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
