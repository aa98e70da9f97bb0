/*
 * Handles three kinds of clicks on the search screen, chosen by kind. Kind 0 closes the activity,
 * and kind 1 runs or refuses a search and then hides the keyboard. Any other kind wipes the search
 * history, updating the view model's list, the copy stored in AppConfig and the published search
 * state in one step so the three agree.
 */
package com.teltavik.listen.ui;

import android.view.View;
import android.widget.EditText;

import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.databinding.ActivitySearchBinding;
import com.teltavik.listen.util.ViewUtils;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import com.teltavik.listen.viewmodel.DefaultSearchState;
import com.teltavik.listen.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity searchActivity, int kind) {
        this.kind = kind;
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SearchActivity searchActivity = this.activity;
        switch (kind) {
            case 0:
                int backState = SearchActivity.defaultState;
                KotlinIntrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.finish();
                return;
            case 1:
                int clearState = SearchActivity.defaultState;
                KotlinIntrinsics.checkNotNullParameter(searchActivity, "this$0");
                ActivitySearchBinding activitySearchBinding = searchActivity.binding;
                if (activitySearchBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // If the field has text, the click runs a search. An empty field is refused and
                // left empty. Either way the keyboard is hidden afterwards.
                if (activitySearchBinding.input.getText().toString().length() == 0) {
                    ActivitySearchBinding activitySearchBinding2 = searchActivity.binding;
                    if (activitySearchBinding2 != null) {
                        activitySearchBinding2.input.setText("");
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    searchActivity.getViewModel().search();
                }
                // The binding is read again here, and the keyboard is hidden on both branches,
                // after any search call.
                ActivitySearchBinding activitySearchBinding3 = searchActivity.binding;
                if (activitySearchBinding3 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText input = activitySearchBinding3.input;
                KotlinIntrinsics.checkNotNullExpressionValue(input, "input");
                ViewUtils.hideKeyboard(input);
                return;
            default:
                int historyState = SearchActivity.defaultState;
                KotlinIntrinsics.checkNotNullParameter(searchActivity, "this$0");
                SearchViewModel viewModel = searchActivity.getViewModel();
                // The list returned by getHistory is cleared in place, and that same object is
                // then handed to the new state.
                ArrayList arrayList = viewModel.getHistory();
                arrayList.clear();
                // The empty history is written to AppConfig as well, so storage does not keep the
                // old entries.
                AppConfig.INSTANCE.setSearchHistory((List) EmptyList.INSTANCE);
                // setValue notifies the LiveData's observers with the current suggestions and the
                // now empty history.
                viewModel.getSearchStateLiveData().setValue(new DefaultSearchState(viewModel.getSuggestions(), arrayList));
                return;
        }
    }
}
