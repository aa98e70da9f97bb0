/*
 * Binds item_category, a LinearLayout root holding a SquareShapeableImageView cover and a name
 * TextView. The inflate methods inflate the layout and hand its root to bind. bind resolves cover
 * first and then name, and throws naming the first missing id when either is absent.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.teltavik.listen.view.SquareShapeableImageView;

/**
 * View references of item_category.xml.
 */
public final class ItemCategoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SquareShapeableImageView cover;
    public final TextView name;

    public ItemCategoryBinding(LinearLayout rootView, SquareShapeableImageView cover, TextView name) {
        this.rootView = rootView;
        this.cover = cover;
        this.name = name;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflating with false keeps the returned
     * view as the item root that bind expects.
     */
    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    public static ItemCategoryBinding bind(View rootView) {
        // If cover is missing, name is never looked up and the message names cover.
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
            // Both lookups succeeded; the root must be a LinearLayout or this cast throws.
            return new ItemCategoryBinding((LinearLayout) rootView, cover, name);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
