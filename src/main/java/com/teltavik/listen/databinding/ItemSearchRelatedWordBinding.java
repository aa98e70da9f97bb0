/*
 * Inflates the item_search_related_word layout, finds its R.id.name TextView and wraps both, with
 * the LinearLayout root returned by getRoot.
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

public final class ItemSearchRelatedWordBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView name;

    public ItemSearchRelatedWordBinding(LinearLayout linearLayout, TextView textView) {
        this.root = linearLayout;
        this.name = textView;
    }

    public static ItemSearchRelatedWordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards means the inflated item, not the
        // parent, is what gets bound, while parent still supplies layout parameters.
        View view = inflater.inflate(R.layout.item_search_related_word, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent makes this call throw NullPointerException.
            parent.addView(view);
        }
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.name)));
        }
        return new ItemSearchRelatedWordBinding((LinearLayout) view, textView);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
