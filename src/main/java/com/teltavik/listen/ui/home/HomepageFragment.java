/*
 * Home screen fragment with two channel radio buttons, a search bar and a ViewPager2 of pages.
 * onCreateView inflates the layout and builds FragmentHomepageBinding, throwing if a required
 * child view is missing. onViewCreated then offsets the search bar for window insets, subscribes
 * to "change_sex" events, calls initTabs, installs the pager adapter, and wires the page-change
 * callback and the click listeners. Tabs and pages are matched by index, and selectTab keeps the
 * buttons in step with the pager whether the change comes from a click or a swipe.
 */
package com.teltavik.listen.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.teltavik.listen.R;
import com.teltavik.listen.base.BaseFragment;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.databinding.FragmentHomepageBinding;
import com.teltavik.listen.ui.adapter.HomeViewPager;
import com.teltavik.listen.util.EventBusExtensionsKt$observeEvent$o$2;
import com.teltavik.listen.util.ViewUtils;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.List;

import c8.e_2;
import comparator.HomeTabComparator;
import kotlin.collections.p_2;
import o7.c_2;
import kotlin.Pair;
import o7.m_2;

/**
 * Every method here reads the binding through checkNotNull, so each one is valid only after
 * onCreateView has set it.
 */
public final class HomepageFragment extends BaseFragment<FragmentHomepageBinding> {
    /**
     * Assigned 0 in the static block; the listeners copy it into locals.
     */
    public static final int defaultTab;
    /**
     * Each value is a Pair whose first element is an integer channel code and whose second is the
     * button label, as read by initTabs and HomeTabClickListener.
     */
    public final m_2 tabs = e_2.l(new ChannelTabsProvider(this));
    /**
     * Its list value supplies the pages for each HomeViewPager built here.
     */
    public final m_2 pageLists = e_2.l(HomepageDataTabsProvider.INSTANCE);

    static {
        defaultTab = 0;
    }

    /**
     * Returns the value held by tabs, cast to List; initTabs and the listeners use this same list.
     */
    public final List getTabs() {
        return (List) tabs.getValue();
    }

    /**
     * Passes the tab list and the page list to p_2.P with HomeTabComparator codes chosen by
     * AppConfig's gender flag; lists of size 0 or 1 are skipped. It then labels the two buttons,
     * attaches a new HomeViewPager, shows page 0 and checks leftChannel. Checking the button here
     * does not change any text appearance; only selectTab sets the styles.
     */
    public final void initTabs() {
        boolean male = AppConfig.INSTANCE.isMale();
        c_2 pageListsLazy = this.pageLists;
        // Tabs and pages are ordered by the reader's gender
        if (male) {
            List list = getTabs();
            if (list.size() > 1) {
                p_2.P(list, new HomeTabComparator(10));
            }
            List value = (List) pageListsLazy.getValue();
            if (value.size() > 1) {
                p_2.P(value, new HomeTabComparator(11));
            }
        } else {
            List list = getTabs();
            if (list.size() > 1) {
                p_2.P(list, new HomeTabComparator(12));
            }
            List value = (List) pageListsLazy.getValue();
            if (value.size() > 1) {
                p_2.P(value, new HomeTabComparator(13));
            }
        }
        ViewBinding viewBinding = this.binding;
        KotlinIntrinsics.checkNotNull(viewBinding);
        FragmentHomepageBinding binding = (FragmentHomepageBinding) viewBinding;
        // Labels come from tabs 0 and 1, so the tab list needs at least two entries, or get throws
        // IndexOutOfBoundsException.
        CharSequence second = (CharSequence) ((Pair) getTabs().get(0)).getSecond();
        binding.leftChannel.setText(second);
        ViewBinding viewBinding1 = this.binding;
        KotlinIntrinsics.checkNotNull(viewBinding1);
        FragmentHomepageBinding binding1 = (FragmentHomepageBinding) viewBinding1;
        CharSequence second1 = (CharSequence) ((Pair) getTabs().get(1)).getSecond();
        binding1.rightChannel.setText(second1);
        ViewBinding viewBinding2 = this.binding;
        KotlinIntrinsics.checkNotNull(viewBinding2);
        FragmentHomepageBinding binding2 = (FragmentHomepageBinding) viewBinding2;
        // The adapter is built from the page list value after the P call.
        HomeViewPager pager = new HomeViewPager(this, (List) pageListsLazy.getValue());
        binding2.viewPager.setAdapter(pager);
        ViewBinding viewBinding3 = this.binding;
        KotlinIntrinsics.checkNotNull(viewBinding3);
        ((FragmentHomepageBinding) viewBinding3).viewPager.setCurrentItem(0, false);
        ViewBinding viewBinding4 = this.binding;
        KotlinIntrinsics.checkNotNull(viewBinding4);
        ((FragmentHomepageBinding) viewBinding4).leftChannel.setChecked(true);
    }

    /**
     * Any view other than leftChannel, including one outside this layout, counts as the right tab.
     * The chosen button is checked and gets HomeTabSelected; the other gets HomeTabUnSelected and
     * is unchecked.
     */
    public final void selectTab(View view) {
        ViewBinding viewBinding = this.binding;
        KotlinIntrinsics.checkNotNull(viewBinding);
        if (KotlinIntrinsics.areEqual(view, ((FragmentHomepageBinding) viewBinding).leftChannel)) {
            ViewBinding viewBinding1 = this.binding;
            KotlinIntrinsics.checkNotNull(viewBinding1);
            ((FragmentHomepageBinding) viewBinding1).leftChannel.setChecked(true);
            ViewBinding viewBinding2 = this.binding;
            KotlinIntrinsics.checkNotNull(viewBinding2);
            TextViewCompat.setTextAppearance(((FragmentHomepageBinding) viewBinding2).leftChannel, R.style.HomeTabSelected);
            ViewBinding viewBinding3 = this.binding;
            KotlinIntrinsics.checkNotNull(viewBinding3);
            TextViewCompat.setTextAppearance(((FragmentHomepageBinding) viewBinding3).rightChannel, R.style.HomeTabUnSelected);
            ViewBinding viewBinding4 = this.binding;
            KotlinIntrinsics.checkNotNull(viewBinding4);
            ((FragmentHomepageBinding) viewBinding4).rightChannel.setChecked(false);
        } else {
            ViewBinding viewBinding1 = this.binding;
            KotlinIntrinsics.checkNotNull(viewBinding1);
            TextViewCompat.setTextAppearance(((FragmentHomepageBinding) viewBinding1).leftChannel, R.style.HomeTabUnSelected);
            ViewBinding viewBinding2 = this.binding;
            KotlinIntrinsics.checkNotNull(viewBinding2);
            TextViewCompat.setTextAppearance(((FragmentHomepageBinding) viewBinding2).rightChannel, R.style.HomeTabSelected);
            ViewBinding viewBinding3 = this.binding;
            KotlinIntrinsics.checkNotNull(viewBinding3);
            ((FragmentHomepageBinding) viewBinding3).leftChannel.setChecked(false);
            ViewBinding viewBinding4 = this.binding;
            KotlinIntrinsics.checkNotNull(viewBinding4);
            ((FragmentHomepageBinding) viewBinding4).rightChannel.setChecked(true);
        }
    }

    /**
     * Looks up each required child in turn, and viewId always holds the last id tried. If any
     * lookup returns null, control falls through to the throw, which names that id: a missing
     * search_bar, for example, gives "Missing required view with ID: " plus its resource name.
     * imageView must exist but is not stored in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_homepage, group, false);
        int viewId = R.id.imageView;
        if (((ImageView) ViewBindings.findChildViewById(view, viewId)) != null) {
            viewId = R.id.left_channel;
            AppCompatRadioButton leftChannel = (AppCompatRadioButton) ViewBindings.findChildViewById(view, viewId);
            if (leftChannel != null) {
                viewId = R.id.right_channel;
                AppCompatRadioButton rightChannel = (AppCompatRadioButton) ViewBindings.findChildViewById(view, viewId);
                if (rightChannel != null) {
                    viewId = R.id.search_bar;
                    LinearLayout searchBar = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                    if (searchBar != null) {
                        viewId = R.id.view_pager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, viewId);
                        if (viewPager != null) {
                            ConstraintLayout root;
                            // The inflated root itself is cast to ConstraintLayout and becomes
                            // both the binding root and the returned view.
                            binding = new FragmentHomepageBinding(root = (ConstraintLayout) view, leftChannel, rightChannel, searchBar, viewPager);
                            KotlinIntrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewBinding viewBinding = this.binding;
        KotlinIntrinsics.checkNotNull(viewBinding);
        View searchBar = ((FragmentHomepageBinding) viewBinding).searchBar;
        KotlinIntrinsics.checkNotNullExpressionValue(searchBar, "searchBar");
        // When the layout params are not MarginLayoutParams, the top margin taken is 0.
        ViewGroup.LayoutParams layoutParams = searchBar.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = null;
        }
        int topMargin = params != null ? params.topMargin : 0;
        ViewBinding viewBinding1 = this.binding;
        KotlinIntrinsics.checkNotNull(viewBinding1);
        ConstraintLayout root = ((FragmentHomepageBinding) viewBinding1).rootView;
        KotlinIntrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The margin from the layout, read before applyWindowInsets runs, is handed to
        // SearchBarMarginUpdater together with the fragment.
        ViewUtils.applyWindowInsets(root, new SearchBarMarginUpdater(this, topMargin));
        // Using the view lifecycle owner ties the "change_sex" subscription to the current view,
        // and HomepageRefreshHandler handles each event.
        String[] keys = {"change_sex"};
        HomepageRefreshHandler refreshHandler = new HomepageRefreshHandler(this);
        EventBusExtensionsKt$observeEvent$o$2 observer = new EventBusExtensionsKt$observeEvent$o$2<>(refreshHandler);
        Observable observable = LiveEventBus.get(keys[0], Object.class);
        KotlinIntrinsics.checkNotNullExpressionValue(observable, "get(...)");
        observable.observe(getViewLifecycleOwner(), observer);
        // initTabs runs after the subscription is set up and already attaches an adapter; the next
        // lines replace it with a new HomeViewPager over the same page list value.
        initTabs();
        ViewBinding viewBinding2 = this.binding;
        KotlinIntrinsics.checkNotNull(viewBinding2);
        FragmentHomepageBinding binding = (FragmentHomepageBinding) viewBinding2;
        HomeViewPager pager = new HomeViewPager(this, (List) this.pageLists.getValue());
        binding.viewPager.setAdapter(pager);
        ViewBinding viewBinding3 = this.binding;
        KotlinIntrinsics.checkNotNull(viewBinding3);
        FragmentHomepageBinding binding1 = (FragmentHomepageBinding) viewBinding3;
        // Page 0 maps to leftChannel and every other position maps to rightChannel, so swiping
        // updates the check states and styles through selectTab.
        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                HomepageFragment fragment = HomepageFragment.this;
                AppCompatRadioButton button;
                if (position == 0) {
                    int defaultTab = HomepageFragment.defaultTab;
                    ViewBinding viewBinding = fragment.binding;
                    KotlinIntrinsics.checkNotNull(viewBinding);
                    button = ((FragmentHomepageBinding) viewBinding).leftChannel;
                } else {
                    int defaultTab = HomepageFragment.defaultTab;
                    ViewBinding viewBinding1 = fragment.binding;
                    KotlinIntrinsics.checkNotNull(viewBinding1);
                    button = ((FragmentHomepageBinding) viewBinding1).rightChannel;
                }
                KotlinIntrinsics.checkNotNull(button);
                fragment.selectTab(button);
            }
        };
        binding1.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        ViewBinding viewBinding4 = this.binding;
        KotlinIntrinsics.checkNotNull(viewBinding4);
        FragmentHomepageBinding binding2 = (FragmentHomepageBinding) viewBinding4;
        // Indices 0, 1 and 2 must line up with HomeTabClickListener's switch, where any value
        // other than 0 or 1 takes the search branch.
        HomeTabClickListener firstTabClick = new HomeTabClickListener(this, 0);
        binding2.leftChannel.setOnClickListener(firstTabClick);
        ViewBinding viewBinding5 = this.binding;
        KotlinIntrinsics.checkNotNull(viewBinding5);
        FragmentHomepageBinding binding3 = (FragmentHomepageBinding) viewBinding5;
        HomeTabClickListener secondTabClick = new HomeTabClickListener(this, 1);
        binding3.rightChannel.setOnClickListener(secondTabClick);
        ViewBinding viewBinding6 = this.binding;
        KotlinIntrinsics.checkNotNull(viewBinding6);
        FragmentHomepageBinding binding4 = (FragmentHomepageBinding) viewBinding6;
        // The search bar uses index 2 and so falls into the default search branch.
        HomeTabClickListener searchClick = new HomeTabClickListener(this, 2);
        binding4.searchBar.setOnClickListener(searchClick);
    }
}
