/*
 * Starts a search when the keyboard's search action is pressed while the search field has text.
 */
package com.teltavik.listen.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.teltavik.listen.databinding.ActivitySearchBinding;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int defaultState = SearchActivity.defaultState;
        SearchActivity searchActivity = this.activity;
        KotlinIntrinsics.checkNotNullParameter(searchActivity, "this$0");
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId != 3) {
            return false;
        }
        ActivitySearchBinding activitySearchBinding = searchActivity.binding;
        if (activitySearchBinding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Empty input returns false, just like a non-search action, so the event is not consumed
        // and no search runs. Unlike the search button path, this path does not hide the keyboard.
        if (activitySearchBinding.input.getText().toString().length() <= 0) {
            return false;
        }
        searchActivity.getViewModel().search();
        return true;
    }
}
