/*
 * Carries the chapter list popup's root FrameLayout and five children given by its constructor.
 * Nothing here finds views by id or checks for null, so a null argument is stored as is and
 * surfaces only when that field is used.
 */
package com.teltavik.listen.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.teltavik.listen.view.fast.FastScrollRecyclerView;

/**
 * View references for the chapter list popup, filled by ui/read/ChapterListBindingFactory.
 */
public final class DialogChapterListBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView cacheButton;
    public final TextView closeButton;
    public final LinearLayout contentLayout;
    public final FastScrollRecyclerView recyclerView;
    public final TextView totalCount;

    /**
     * Each parameter goes to the field of the same name, one to one.
     */
    public DialogChapterListBinding(FrameLayout rootView, TextView cacheButton, TextView closeButton, LinearLayout contentLayout, FastScrollRecyclerView recyclerView, TextView totalCount) {
        this.rootView = rootView;
        this.cacheButton = cacheButton;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.totalCount = totalCount;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
