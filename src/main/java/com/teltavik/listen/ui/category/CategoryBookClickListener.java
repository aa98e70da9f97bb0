/*
 * Routes clicks on the category book list screen by kind. Kind 0 closes the activity, and every
 * other value hands the clicked view to CategoryBookListActivity.onTabClick.
 */
package com.teltavik.listen.ui.category;

import android.view.View;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class CategoryBookClickListener implements View.OnClickListener {
    // 0: back button, otherwise: filter tab
    public final int kind;
    public final CategoryBookListActivity activity;

    public CategoryBookClickListener(CategoryBookListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int i = CategoryBookListActivity.initialPage;
                CategoryBookListActivity activity = this.activity;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                // The back action just finishes the activity and passes no result.
                activity.finish();
                return;
            }
            // Cases 1 through 4 and the default make the same call. The kind only separates back
            // from tab, and since it is not passed on, onTabClick has only the view to tell tabs
            // apart.
            case 1: {
                CategoryBookListActivity.onTabClick(activity, view);
                return;
            }
            case 2: {
                CategoryBookListActivity.onTabClick(activity, view);
                return;
            }
            case 3: {
                CategoryBookListActivity.onTabClick(activity, view);
                return;
            }
            case 4: {
                CategoryBookListActivity.onTabClick(activity, view);
                return;
            }
            default: {
                CategoryBookListActivity.onTabClick(activity, view);
            }
        }
    }
}
