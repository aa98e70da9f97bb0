/*
 * Gives typed access to a layout rooted in a LinearLayoutCompat that holds two text views and a
 * ScrollView. Either inflate overload builds the tree and passes its root to bind. bind locates
 * the three children by id and builds the holder only when all of them exist. The holder's fields
 * are final and assigned once in the constructor.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;

/**
 * View references of view_layout_listen_content.xml.
 */
public final class ViewLayoutListenContentBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final TextView currentCharTv;
    /**
     * Found by id like the text views; whether textCurrentManyChar sits inside it is decided by
     * the layout, not by this lookup.
     */
    public final ScrollView scrollView;
    public final TextView textCurrentManyChar;

    public ViewLayoutListenContentBinding(LinearLayoutCompat root, TextView currentCharTv, ScrollView scrollView, TextView textCurrentManyChar) {
        this.root = root;
        this.currentCharTv = currentCharTv;
        this.scrollView = scrollView;
        this.textCurrentManyChar = textCurrentManyChar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static ViewLayoutListenContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewLayoutListenContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return this layout's root, which bind casts to
        // LinearLayoutCompat. parent, if given, only supplies LayoutParams, and addView on a null
        // parent would throw.
        View root = inflater.inflate(R.layout.view_layout_listen_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    public static ViewLayoutListenContentBinding bind(View rootView) {
        // The order is currentCharTv, scrollView, textCurrentManyChar. With scrollView and
        // textCurrentManyChar both missing, the message names scrollView.
        int id;
        missingId:
        {
            id = R.id.currentCharTv;
            TextView currentCharTv = ViewBindings.findChildViewById(rootView, id);
            if (currentCharTv == null) {
                break missingId;
            }
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.textCurrentManyChar;
            TextView textCurrentManyChar = ViewBindings.findChildViewById(rootView, id);
            if (textCurrentManyChar == null) {
                break missingId;
            }
            return new ViewLayoutListenContentBinding((LinearLayoutCompat) rootView, currentCharTv, scrollView, textCurrentManyChar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
