/*
 * Holds the two text views of an item layout whose root is a LinearLayout, found by id beneath the
 * root. inflate and bind share one path, so both end either with a complete holder or with an
 * exception naming the missing id.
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

/**
 * View references of item_search_recommend.xml.
 */
public final class ItemSearchRecommendBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView index;
    public final TextView name;

    public ItemSearchRecommendBinding(LinearLayout rootView, TextView index, TextView name) {
        this.rootView = rootView;
        this.index = index;
        this.name = name;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSearchRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSearchRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached during inflate, so the result is the layout root, which bind casts to
        // LinearLayout; addView later needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_search_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    public static ItemSearchRecommendBinding bind(View rootView) {
        // index is searched before name, so if both are absent the message names index.
        int id;
        missingId:
        {
            id = R.id.index;
            TextView index = ViewBindings.findChildViewById(rootView, id);
            if (index == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            // The root must be a LinearLayout, and any other type throws ClassCastException here.
            return new ItemSearchRecommendBinding((LinearLayout) rootView, index, name);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
