/*
 * Click handler for the homepage's two channel tabs and its search bar, chosen by tabIndex.
 * Indices 0 and 1 pass the clicked view to HomepageFragment.selectTab and jump the view pager to
 * page 0 or 1. Any other index logs a "main_home_click" search event and opens SearchActivity. The
 * search branch looks up the tab entry at the pager's current page; that Pair's integer first
 * element sets both the analytics key and the "gender" extra.
 */
package com.teltavik.listen.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.teltavik.listen.databinding.FragmentHomepageBinding;
import com.teltavik.listen.ui.SearchActivity;
import com.teltavik.listen.util.CoreUtils;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.List;

import analytics.Analytics;
import kotlin.Pair;

public final class HomeTabClickListener implements View.OnClickListener {
    /**
     * 0 is wired to leftChannel, 1 to rightChannel, and any other value acts as the search bar.
     */
    public final int tabIndex;
    public final HomepageFragment fragment;

    public HomeTabClickListener(HomepageFragment fragment, int tabIndex) {
        this.tabIndex = tabIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int tabIndex = this.tabIndex;
        HomepageFragment fragment = this.fragment;
        switch (tabIndex) {
            case 0:
                {
                    int defaultTab = HomepageFragment.defaultTab;
                    KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                    KotlinIntrinsics.checkNotNull(view);
                    // selectTab checks only whether view is leftChannel, so the tab index and the
                    // clicked view must agree for the styles to match the page.
                    fragment.selectTab(view);
                    ViewBinding viewBinding = fragment.binding;
                    KotlinIntrinsics.checkNotNull(viewBinding);
                    ((FragmentHomepageBinding) viewBinding).viewPager.setCurrentItem(0, false);
                    return;
                }
            case 1:
                {
                    int defaultTab = HomepageFragment.defaultTab;
                    KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                    KotlinIntrinsics.checkNotNull(view);
                    fragment.selectTab(view);
                    ViewBinding viewBinding = fragment.binding;
                    KotlinIntrinsics.checkNotNull(viewBinding);
                    ((FragmentHomepageBinding) viewBinding).viewPager.setCurrentItem(1, false);
                    return;
                }
            default:
                {
                    int defaultTab = HomepageFragment.defaultTab;
                    KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                    List list = fragment.getTabs();
                    ViewBinding viewBinding = fragment.binding;
                    KotlinIntrinsics.checkNotNull(viewBinding);
                    // The current pager index must be a valid index into getTabs(), or get throws
                    // IndexOutOfBoundsException. A first element of 0 gives "page_male" and any
                    // other code gives "page_female"; for example, a current tab Pair(1, label)
                    // logs the key "page_female" with the value "search".
                    String pageName = ((Number) ((Pair) list.get(((FragmentHomepageBinding) viewBinding).viewPager.getCurrentItem())).getFirst()).intValue() == 0
                            ? "page_male"
                            : "page_female";
                    Analytics.track("main_home_click", CoreUtils.pairToMap(new Pair(pageName, "search")));
                    Context context = fragment.requireContext();
                    KotlinIntrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    Intent intent = new Intent(context, SearchActivity.class);
                    List tabList = fragment.getTabs();
                    ViewBinding viewBinding2 = fragment.binding;
                    KotlinIntrinsics.checkNotNull(viewBinding2);
                    // The tab is looked up again at the current pager page, so the extra carries
                    // the same integer code that chose the analytics key.
                    intent.putExtra("gender", ((Number) ((Pair) tabList.get(((FragmentHomepageBinding) viewBinding2).viewPager.getCurrentItem())).getFirst()).intValue());
                    context.startActivity(intent);
                    return;
                }
        }
    }
}
