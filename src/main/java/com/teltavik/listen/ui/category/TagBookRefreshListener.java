/*
 * Connects the refresh layout's load-more and refresh gestures to TagBookViewModel, so one
 * instance serves as both callbacks. Both paths load books through the activity's view model and
 * differ in the first flag.
 */
package com.teltavik.listen.ui.category;

import com.teltavik.listen.view.reader.KotlinIntrinsics;
import com.teltavik.listen.viewmodel.TagBookViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TagBookRefreshListener implements listener.LoadMoreCallback, listener.RefreshCallback {
    public final TagBookListActivity activity;

    public TagBookRefreshListener(TagBookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void loadMore(refresh.RefreshView it) {
        int i = TagBookListActivity.DEFAULT_POSITION;
        TagBookListActivity activity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
        KotlinIntrinsics.checkNotNullParameter(it, "it");
        // Load-more passes false as the first argument, where refresh passes true. The other
        // arguments come from the defaults helper with 3.
        TagBookViewModel.loadBooksWithDefaults(activity.getViewModel(), false, 3);
    }

    @Override
    public final void refresh(SmartRefreshLayout it) {
        int i = TagBookListActivity.DEFAULT_POSITION;
        TagBookListActivity activity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
        KotlinIntrinsics.checkNotNullParameter(it, "it");
        // Refresh gives both flags explicitly, true then false, rather than using the defaults
        // helper.
        activity.getViewModel().loadBooks(true, false);
    }
}
