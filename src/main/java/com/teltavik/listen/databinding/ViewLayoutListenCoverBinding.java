/*
 * Binds a layout with a LinearLayoutCompat root holding an AppCompatImageView and a text view.
 * inflate creates the tree and defers to bind. bind requires both children and fails with an
 * exception naming the first missing id.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;

/**
 * View references of view_layout_listen_cover.xml.
 */
public final class ViewLayoutListenCoverBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView coverIv;
    /**
     * Uses the same id, currentCharTv, as ViewLayoutListenContentBinding. Each lookup starts from
     * its own root view, so each binding finds the view in its own tree.
     */
    public final TextView currentCharTv;

    public ViewLayoutListenCoverBinding(LinearLayoutCompat root, AppCompatImageView coverIv, TextView currentCharTv) {
        this.root = root;
        this.coverIv = coverIv;
        this.currentCharTv = currentCharTv;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static ViewLayoutListenCoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewLayoutListenCoverBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Left unattached during inflation so the returned view is the layout root. An attach
        // request with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_layout_listen_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    public static ViewLayoutListenCoverBinding bind(View rootView) {
        // coverIv is looked up first. If it is absent, currentCharTv is never searched and the
        // message names coverIv.
        int id;
        missingId:
        {
            id = R.id.coverIv;
            AppCompatImageView coverIv = ViewBindings.findChildViewById(rootView, id);
            if (coverIv == null) {
                break missingId;
            }
            id = R.id.currentCharTv;
            TextView currentCharTv = ViewBindings.findChildViewById(rootView, id);
            if (currentCharTv == null) {
                break missingId;
            }
            return new ViewLayoutListenCoverBinding((LinearLayoutCompat) rootView, coverIv, currentCharTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
