/*
 * Holds nine dialog views handed to its constructor. Nothing here looks them up by id, so the code
 * that builds it decides whether any view is missing. getRoot returns the LinearLayout given
 * first.
 */
package com.teltavik.listen.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View references for the chapter-cache dialog, filled by ui/read/CacheBookDialog.onViewCreated.
 */
public final class DialogCacheBookBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView cancel;
    public final TextView confirm;
    public final ImageView iv1;
    public final ImageView iv2;
    public final ImageView iv3;
    public final LinearLayout l1;
    public final LinearLayout l2;
    public final LinearLayout l3;

    /**
     * Arguments land in the fields of the same names in order. Swapping two of the three image
     * views or two of the three layouts at the call site compiles without error.
     */
    public DialogCacheBookBinding(LinearLayout root, TextView cancel, TextView confirm, ImageView iv1, ImageView iv2, ImageView iv3, LinearLayout l1, LinearLayout l2, LinearLayout l3) {
        this.root = root;
        this.cancel = cancel;
        this.confirm = confirm;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.l1 = l1;
        this.l2 = l2;
        this.l3 = l3;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
