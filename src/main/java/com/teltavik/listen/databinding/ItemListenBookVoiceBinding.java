/*
 * Gives typed access to the views of one inflated item layout rooted in a ConstraintLayout. Both
 * inflate overloads build the view tree and hand its root to bind, and a caller holding an
 * existing tree may call bind directly. bind resolves six child views by id before constructing
 * the holder. Every field is final, so a binding keeps pointing at the tree it was made from.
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

import com.teltavik.listen.R;
import com.teltavik.listen.view.CircularProgressBar;

/**
 * View references of item_listen_book_voice.xml.
 */
public final class ItemListenBookVoiceBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView itemIv;
    public final TextView itemTv;
    public final ImageView downIv;
    public final ImageView itemMaskIv;
    public final ImageView itemSelectIv;
    public final CircularProgressBar progressBar;

    public ItemListenBookVoiceBinding(ConstraintLayout root, ImageView itemIv, TextView itemTv, ImageView downIv, ImageView itemMaskIv, ImageView itemSelectIv, CircularProgressBar progressBar) {
        this.root = root;
        this.itemIv = itemIv;
        this.itemTv = itemTv;
        this.downIv = downIv;
        this.itemMaskIv = itemMaskIv;
        this.itemSelectIv = itemSelectIv;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, nothing is attached, and the root's layout_ attributes have no parent to
     * turn them into LayoutParams.
     */
    public static ItemListenBookVoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemListenBookVoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself rather than parent, and bind
        // needs that root; parent only supplies LayoutParams. Passing attachToParent true with a
        // null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_listen_book_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    public static ItemListenBookVoiceBinding bind(View rootView) {
        // Records the id under lookup so that after a break the message names the view that was
        // missing. With downIv and progressBar both absent, downIv is reported because it is
        // checked first.
        int id;
        missingId:
        {
            id = R.id.itemIv;
            ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
            if (itemIv == null) {
                break missingId;
            }
            id = R.id.itemTv;
            TextView itemTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTv == null) {
                break missingId;
            }
            id = R.id.downIv;
            ImageView downIv = ViewBindings.findChildViewById(rootView, id);
            if (downIv == null) {
                break missingId;
            }
            id = R.id.itemMaskIv;
            ImageView itemMaskIv = ViewBindings.findChildViewById(rootView, id);
            if (itemMaskIv == null) {
                break missingId;
            }
            id = R.id.itemSelectIv;
            ImageView itemSelectIv = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectIv == null) {
                break missingId;
            }
            id = R.id.progressBar;
            CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout fails here with a ClassCastException, even
            // when all six children were found.
            return new ItemListenBookVoiceBinding((ConstraintLayout) rootView, itemIv, itemTv, downIv, itemMaskIv, itemSelectIv, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
