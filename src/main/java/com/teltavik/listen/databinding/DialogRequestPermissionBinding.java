/*
 * Binds the permission-request dialog layout to typed fields: a FrameLayout root, cancel and
 * confirm TextViews, three text lines and a title. Both inflate overloads end in bind. bind finds
 * the six children by id in a fixed order, casts the root and builds the binding, or throws
 * NullPointerException.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;

/**
 * View references of dialog_request_permission.xml.
 */
public final class DialogRequestPermissionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView title;

    public DialogRequestPermissionBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel, @NonNull TextView confirm, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the tree is built detached and nothing is added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout's own root rather than the
        // parent, which bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_request_permission, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    @NonNull
    public static DialogRequestPermissionBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break the thrown message can name the view that
        // was absent.
        int id;
        missingId:
        {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }
            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }
            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only when all six lookups succeed. The cast requires the inflated root to be
            // a FrameLayout and otherwise throws ClassCastException.
            return new DialogRequestPermissionBinding((FrameLayout) rootView, cancel, confirm, text1, text2, text3, title);
        }
        // Example: cancel and confirm are found but text1 is not. id still holds R.id.text1, so
        // the message gives the resource name of text1.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
