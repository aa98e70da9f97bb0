/*
 * Builds the category screen: two channel tabs above a ViewPager2, plus a search button.
 * onCreateView inflates the layout and binds the children it requires. onViewCreated subscribes to
 * the "change_sex" event, applies window insets, calls bindTabs, and attaches the tab, page-change
 * and search listeners. bindTabs reorders the lazily built tab and page lists by the AppConfig
 * gender flag, then rebinds the titles and the pager. The code treats index 0 and 1 of tabs as
 * naming pages 0 and 1, and CategoryFragmentClickListener reads the same lists.
 */
package com.teltavik.listen.ui.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.teltavik.listen.R;
import com.teltavik.listen.base.BaseFragment;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.databinding.FragmentCategoryBinding;
import com.teltavik.listen.ui.adapter.HomeViewPager;
import com.teltavik.listen.util.EventBusExtensionsKt$observeEvent$o$2;
import com.teltavik.listen.util.ViewExtKt$doOnPageSelected$1;
import com.teltavik.listen.util.ViewUtils;
import com.teltavik.listen.view.TabItem;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.List;

public final class CategoryFragment extends BaseFragment<FragmentCategoryBinding> {
    /**
     * List of pairs, built on first access: the first element is read as an int gender and the
     * second as a tab title.
     */
    public final common.Lazy tabs = lazy.Lazies.lazy(new GenderChannelsProvider(this));
    /**
     * Page list from the CategoryTabsFactory singleton, handed to HomeViewPager as the pager's
     * pages.
     */
    public final common.Lazy pageLists = lazy.Lazies.lazy(CategoryTabsFactory.INSTANCE);

    // orders tabs and pages by the selected gender, then rebinds titles and pager
    public final void bindTabs() {
        // Both lists are sorted in place in the same gender branch, so every call reorders the
        // same list objects instead of rebuilding them.
        if (AppConfig.INSTANCE.isMale()) {
            common.LazyHolder tabsLazy = this.tabs;
            // Lists with zero or one element are left unsorted.
            if (((List)tabsLazy.getValue()).size() > 1) {
                kotlin.collections.p_2.P((List)tabsLazy.getValue(), new comparator.HomeTabComparator(6));
            }
            common.LazyHolder pagesLazy = this.pageLists;
            if (((List)pagesLazy.getValue()).size() > 1) {
                kotlin.collections.p_2.P((List)pagesLazy.getValue(), new comparator.HomeTabComparator(7));
            }
        } else {
            common.LazyHolder tabsLazy = this.tabs;
            if (((List)tabsLazy.getValue()).size() > 1) {
                kotlin.collections.p_2.P((List)tabsLazy.getValue(), new comparator.HomeTabComparator(8));
            }
            common.LazyHolder pagesLazy = this.pageLists;
            if (((List)pagesLazy.getValue()).size() > 1) {
                kotlin.collections.p_2.P((List)pagesLazy.getValue(), new comparator.HomeTabComparator(9));
            }
        }
        ViewBinding viewBinding = this.binding;
        KotlinIntrinsics.checkNotNull(viewBinding);
        // The left tab shows the title at defaultIndex, which is 0, matching the page selected at
        // the end of this method.
        String leftTitle = (String)((kotlin.Pair)((List)this.tabs.getValue()).get(defaultIndex)).getSecond();
        KotlinIntrinsics.checkNotNullExpressionValue(leftTitle, "<get-second>(...)");
        ((FragmentCategoryBinding)viewBinding).leftChannel.setTitle(leftTitle);
        ViewBinding rightBinding = this.binding;
        KotlinIntrinsics.checkNotNull(rightBinding);
        // Requires at least two tabs; with fewer, get(1) throws IndexOutOfBoundsException.
        String rightTitle = (String)((kotlin.Pair)((List)this.tabs.getValue()).get(1)).getSecond();
        KotlinIntrinsics.checkNotNullExpressionValue(rightTitle, "<get-second>(...)");
        ((FragmentCategoryBinding)rightBinding).rightChannel.setTitle(rightTitle);
        ViewBinding pagerBinding = this.binding;
        KotlinIntrinsics.checkNotNull(pagerBinding);
        ((FragmentCategoryBinding)pagerBinding).viewPager.setAdapter(new HomeViewPager(this, (List)this.pageLists.getValue()));
        ViewBinding currentBinding = this.binding;
        KotlinIntrinsics.checkNotNull(currentBinding);
        ((FragmentCategoryBinding)currentBinding).viewPager.setCurrentItem(defaultIndex, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        // The root is later cast to ConstraintLayout, so the layout's top element must be one.
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // i always holds the id being looked up, and each lookup is nested under the previous
        // success, so the exception names the first missing child.
        int i = R.id.left_channel;
        TabItem leftChannel = (TabItem)ViewBindings.findChildViewById(view, i);
        if (leftChannel != null) {
            i = R.id.right_channel;
            TabItem rightChannel = (TabItem)ViewBindings.findChildViewById(view, i);
            if (rightChannel != null) {
                i = R.id.search;
                FrameLayout search = (FrameLayout)ViewBindings.findChildViewById(view, i);
                if (search != null) {
                    i = R.id.toolbar;
                    FrameLayout toolbar = (FrameLayout)ViewBindings.findChildViewById(view, i);
                    if (toolbar != null) {
                        i = R.id.view;
                        View childView = ViewBindings.findChildViewById(view, i);
                        if (childView != null) {
                            i = R.id.view_pager;
                            ViewPager2 viewPager = (ViewPager2)ViewBindings.findChildViewById(view, i);
                            if (viewPager != null) {
                                FragmentCategoryBinding fragmentCategoryBinding = new FragmentCategoryBinding((ConstraintLayout)view, leftChannel, rightChannel, search, toolbar, childView, viewPager);
                                this.binding = fragmentCategoryBinding;
                                return ((FragmentCategoryBinding)fragmentCategoryBinding).root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing. For example, a missing search view
        // gives a message ending with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Observable observable = LiveEventBus.get("change_sex", Object.class);
        KotlinIntrinsics.checkNotNullExpressionValue(observable, "get(...)");
        // The fragment is passed as lifecycle owner, so CategoryFragmentUpdater gets change_sex
        // events only while the fragment's lifecycle allows it.
        observable.observe(this, new EventBusExtensionsKt$observeEvent$o$2(new CategoryFragmentUpdater(this)));
        ViewBinding viewBinding = this.binding;
        KotlinIntrinsics.checkNotNull(viewBinding);
        ConstraintLayout root = ((FragmentCategoryBinding)viewBinding).root;
        KotlinIntrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // ToolbarMarginUpdater is given the insets applied to the root view.
        ViewUtils.applyInsets(root, new ToolbarMarginUpdater(this));
        bindTabs();
        ViewBinding pagerBinding = this.binding;
        KotlinIntrinsics.checkNotNull(pagerBinding);
        ((FragmentCategoryBinding)pagerBinding).viewPager.setAdapter(new HomeViewPager(this, (List)this.pageLists.getValue()));
        ViewBinding leftBinding = this.binding;
        KotlinIntrinsics.checkNotNull(leftBinding);
        ((FragmentCategoryBinding)leftBinding).leftChannel.setOnClickListener(new CategoryFragmentClickListener(this, 0));
        ViewBinding rightBinding = this.binding;
        KotlinIntrinsics.checkNotNull(rightBinding);
        ((FragmentCategoryBinding)rightBinding).rightChannel.setOnClickListener(new CategoryFragmentClickListener(this, 1));
        ViewBinding callbackBinding = this.binding;
        KotlinIntrinsics.checkNotNull(callbackBinding);
        ViewPager2 viewPager = ((FragmentCategoryBinding)callbackBinding).viewPager;
        KotlinIntrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        // Every page selection, including one made by swiping, is passed to CategoryTabSelector.
        viewPager.registerOnPageChangeCallback(new ViewExtKt$doOnPageSelected$1(new CategoryTabSelector(this)));
        ViewBinding searchBinding = this.binding;
        KotlinIntrinsics.checkNotNull(searchBinding);
        ((FragmentCategoryBinding)searchBinding).search.setOnClickListener(new CategoryFragmentClickListener(this, 2));
    }

    /**
     * First page and left-tab index, used by bindTabs for the left title and the initial page.
     */
    public static final int defaultIndex = 0;

    // checks the clicked channel tab and switches the pager to its page
    public static void onChannelClick(CategoryFragment fragment, View view) {
        ViewBinding viewBinding = fragment.binding;
        KotlinIntrinsics.checkNotNull(viewBinding);
        ((FragmentCategoryBinding)viewBinding).leftChannel.setChecked(view.getId() == R.id.left_channel);
        ViewBinding rightBinding = fragment.binding;
        KotlinIntrinsics.checkNotNull(rightBinding);
        ((FragmentCategoryBinding)rightBinding).rightChannel.setChecked(view.getId() == R.id.right_channel);
        ViewBinding pagerBinding = fragment.binding;
        KotlinIntrinsics.checkNotNull(pagerBinding);
        ((FragmentCategoryBinding)pagerBinding).viewPager.setCurrentItem((view.getId() == R.id.left_channel) ? 0 : 1, false);
    }
}
