/*
 * Handles clicks on the category fragment by kind. Kinds 0 and 1 switch channels through
 * CategoryFragment.onChannelClick, which decides from the clicked view's id. Every other kind
 * opens SearchActivity with the gender of the channel now shown.
 */
package com.teltavik.listen.ui.category;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.teltavik.listen.databinding.FragmentCategoryBinding;
import com.teltavik.listen.ui.SearchActivity;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.List;

public final class CategoryFragmentClickListener implements View.OnClickListener {
    // 0 and 1: channel tabs, otherwise: search
    public final int kind;
    public final CategoryFragment fragment;

    public CategoryFragmentClickListener(CategoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The fragment works out from the view's id which channel was clicked, so kinds 0
                // and 1 behave the same.
                CategoryFragment.onChannelClick(fragment, view);
                return;
            }
            case 1: {
                CategoryFragment.onChannelClick(fragment, view);
                return;
            }
            default: {
                int i = CategoryFragment.defaultIndex;
                CategoryFragment fragment = this.fragment;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                KotlinIntrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The search screen starts from the fragment's own context, so the fragment must
                // be attached, or requireContext throws IllegalStateException.
                Intent intent = new Intent(context, SearchActivity.class);
                List tabs = (List)fragment.tabs.getValue();
                ViewBinding viewBinding = fragment.binding;
                KotlinIntrinsics.checkNotNull(viewBinding);
                // gender of the currently shown channel
                Object obj = tabs.get(((FragmentCategoryBinding)viewBinding).viewPager.getCurrentItem());
                // The pair's first element must be a Number; it is sent as the int extra "gender".
                context.startActivity(intent.putExtra("gender", ((Number)((kotlin.Pair)obj).getFirst()).intValue()));
            }
        }
    }
}
