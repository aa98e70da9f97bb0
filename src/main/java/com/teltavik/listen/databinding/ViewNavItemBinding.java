/*
 * A ViewBinding holding nothing, with getRoot returning null on each call.
 */
package com.teltavik.listen.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewNavItemBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
