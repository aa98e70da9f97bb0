/*
 * Routes clicks on the tag book list screen by kind. Kind 0 closes the activity, and every other
 * value passes the clicked view to TagBookListActivity.onTabClicked.
 */
package com.teltavik.listen.ui.category;

import android.view.View;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class TagBookClickListener implements View.OnClickListener {
    // 0: back button, otherwise: filter tab
    public final int kind;
    public final TagBookListActivity activity;

    public TagBookClickListener(TagBookListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int i = TagBookListActivity.DEFAULT_POSITION;
                TagBookListActivity activity = this.activity;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                // The back action only finishes the activity and sets no result.
                activity.finish();
                return;
            }
            // Cases 1 through 4 and the default are identical calls. The kind isn't passed on, so
            // onTabClicked has only the view to tell which tab was clicked.
            case 1: {
                TagBookListActivity.onTabClicked(activity, view);
                return;
            }
            case 2: {
                TagBookListActivity.onTabClicked(activity, view);
                return;
            }
            case 3: {
                TagBookListActivity.onTabClicked(activity, view);
                return;
            }
            case 4: {
                TagBookListActivity.onTabClicked(activity, view);
                return;
            }
            default: {
                TagBookListActivity.onTabClicked(activity, view);
            }
        }
    }
}
