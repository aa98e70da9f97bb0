/*
 * Connects the pull-to-refresh layout's two gestures to CategoryBookViewModel, so one instance
 * serves as both the load-more and the refresh callback. Both paths load books through the
 * activity's view model and differ only in the first flag passed.
 */
package com.teltavik.listen.ui.category;

import com.teltavik.listen.view.reader.KotlinIntrinsics;
import com.teltavik.listen.viewmodel.CategoryBookViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CategoryBookRefreshListener implements listener.LoadMoreCallback, listener.RefreshCallback {
    public final CategoryBookListActivity activity;

    public CategoryBookRefreshListener(CategoryBookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void loadMore(refresh.RefreshView it) {
        int i = CategoryBookListActivity.initialPage;
        CategoryBookListActivity activity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
        KotlinIntrinsics.checkNotNullParameter(it, "it");
        // Load-more passes false as the first argument, where refresh passes true. The remaining
        // arguments come from the defaults helper with 3.
        CategoryBookViewModel.loadBooksWithDefaults(activity.getViewModel(), false, 3);
    }

    @Override
    public final void refresh(SmartRefreshLayout it) {
        int i = CategoryBookListActivity.initialPage;
        CategoryBookListActivity activity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
        KotlinIntrinsics.checkNotNullParameter(it, "it");
        // Refresh passes true and then false explicitly, so it doesn't go through the defaults
        // helper used by loadMore.
        activity.getViewModel().loadBooks(true, false);
    }
}
