/*
 * Inflates the bookshelf item menu and binds its two text views in one step. There is no separate
 * bind method, so the id lookups happen inline after inflation. The constructor parameters play
 * and read become firstButton and secondButton.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.teltavik.listen.R;

/**
 * View references for the bookshelf item menu: firstButton plays the book, secondButton opens the
 * reader.
 */
public final class DialogBookshelfClickBinding implements ViewBinding {
    public final BLLinearLayout rootView;
    public final TextView firstButton;
    public final TextView secondButton;

    public DialogBookshelfClickBinding(BLLinearLayout root, TextView play, TextView read) {
        this.rootView = root;
        this.firstButton = play;
        this.secondButton = read;
    }

    /**
     * viewGroup may be null only when attachToParent is false, because addView is called on it
     * directly.
     */
    public static DialogBookshelfClickBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, inflate returns the menu root rather than viewGroup, which the
        // later cast to BLLinearLayout relies on.
        View view = layoutInflater.inflate(R.layout.dialog_bookshelf_click, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // id holds the lookup in progress, so the exception names the first missing view.
        int id = R.id.play;
        TextView play = ViewBindings.findChildViewById(view, id);
        if (play != null) {
            id = R.id.read;
            TextView read = ViewBindings.findChildViewById(view, id);
            if (read != null) {
                return new DialogBookshelfClickBinding((BLLinearLayout) view, play, read);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final BLLinearLayout getRoot() {
        return this.rootView;
    }
}
