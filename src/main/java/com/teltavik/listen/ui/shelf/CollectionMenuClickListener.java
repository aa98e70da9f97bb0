/*
 * Handles two kinds of click on the collection screen, chosen by the action code given at
 * construction. For a tab view it finds that view's index in the fragment's tab list, moves the
 * ViewPager to that page, then passes the view to selectTab. For the menu button it reads the
 * ViewPager's current page and opens a popup anchored to the menu view. Page 0 gets
 * CollecedBookshelfMoreDialog with a CollectionMenuHandler; every other page gets
 * OtherShelfMenuDialog with a clear label and a ClearHistoryOrDownloadAction. Both paths read the
 * fragment's binding, so clicks are expected only while the fragment's view exists.
 */
package com.teltavik.listen.ui.shelf;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.BasePopupView;
import com.teltavik.listen.R;
import com.teltavik.listen.databinding.FragmentCollectionBinding;
import com.teltavik.listen.ui.dialog.CollecedBookshelfMoreDialog;
import com.teltavik.listen.ui.dialog.OtherShelfMenuDialog;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import dimension.DimensionUtils;
import popup.PopupBuilder;
import popupconfig.PopupOptions;

import java.util.List;

public final class CollectionMenuClickListener implements View.OnClickListener {
    /**
     * Fixed for each instance and read by onClick to pick a branch, so a tab view and the menu
     * button each need a listener built with the matching code.
     */
    public final int action;
    /**
     * Supplies the binding, the tab list, the context and the strings, all read fresh on each
     * click.
     */
    public final CollectionFragment fragment;

    public CollectionMenuClickListener(int i, CollectionFragment collectionFragment) {
        this.action = i;
        this.fragment = collectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 switches to the clicked tab; anything else opens the menu of the current page
        switch (this.action) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(this.fragment, "this$0");
                CollectionFragment collectionFragment = this.fragment;
                ViewBinding viewBinding = collectionFragment.binding;
                KotlinIntrinsics.checkNotNull(viewBinding);
                // The list comes through getValue, and its order is taken as the page order.
                List tabItems = (List) collectionFragment.tabItems.getValue();
                KotlinIntrinsics.checkNotNullParameter(tabItems, "<this>");
                ((FragmentCollectionBinding) viewBinding).viewPager.setCurrentItem(tabItems.indexOf(view));
                KotlinIntrinsics.checkNotNull(view);
                this.fragment.selectTab(view);
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(this.fragment, "this$0");
                CollectionFragment collectionFragment2 = this.fragment;
                ViewBinding viewBinding2 = collectionFragment2.binding;
                KotlinIntrinsics.checkNotNull(viewBinding2);
                // The page index alone picks the menu: 0 opens the bookshelf menu, and any other
                // value opens the clear menu below.
                int currentItem = ((FragmentCollectionBinding) viewBinding2).viewPager.getCurrentItem();
                if (currentItem == 0) {
                    PopupBuilder popupBuilder = new PopupBuilder(this.fragment.getContext());
                    CollectionFragment collectionFragment3 = this.fragment;
                    ViewBinding viewBinding3 = collectionFragment3.binding;
                    KotlinIntrinsics.checkNotNull(viewBinding3);
                    PopupOptions popupOptions = popupBuilder.options;
                    // The popup is anchored to the menu button and attached to it, so it is placed
                    // relative to the more button.
                    popupOptions.targetView = ((FragmentCollectionBinding) viewBinding3).menu;
                    ViewBinding viewBinding4 = collectionFragment3.binding;
                    KotlinIntrinsics.checkNotNull(viewBinding4);
                    popupBuilder.attachTo(((FragmentCollectionBinding) viewBinding4).menu);
                    popupOptions.popupType = 1;
                    popupOptions.m = Boolean.FALSE;
                    popupOptions.maxWidth = -1;
                    // 16 dp is converted to pixels so the offset keeps the same physical size on
                    // any screen density.
                    popupOptions.offsetPx = (int) DimensionUtils.dpToPx(16);
                    Context requireContext = collectionFragment3.requireContext();
                    KotlinIntrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // The context comes from requireContext, and the handler is built around this
                    // same fragment.
                    BasePopupView basePopupView = new CollecedBookshelfMoreDialog(requireContext, new CollectionMenuHandler(collectionFragment3));
                    basePopupView.a = popupOptions;
                    basePopupView.s();
                    return;
                }
                // Page 1 gets the clear_record label and any other page gets clear_download; for
                // example, currentItem 2 gives clear_download.
                String string = this.fragment.getString(currentItem != 1 ? R.string.clear_download : R.string.clear_record);
                KotlinIntrinsics.checkNotNull(string);
                PopupBuilder popupBuilder2 = new PopupBuilder(this.fragment.getContext());
                CollectionFragment collectionFragment4 = this.fragment;
                // Uses the same placement settings as the page-0 menu and is anchored to the same
                // menu view.
                PopupOptions popupOptions2 = popupBuilder2.options;
                popupOptions2.maxWidth = -1;
                ViewBinding viewBinding5 = collectionFragment4.binding;
                KotlinIntrinsics.checkNotNull(viewBinding5);
                popupOptions2.targetView = ((FragmentCollectionBinding) viewBinding5).menu;
                ViewBinding viewBinding6 = collectionFragment4.binding;
                KotlinIntrinsics.checkNotNull(viewBinding6);
                popupBuilder2.attachTo(((FragmentCollectionBinding) viewBinding6).menu);
                popupOptions2.popupType = 1;
                popupOptions2.m = Boolean.FALSE;
                popupOptions2.maxWidth = -1;
                popupOptions2.offsetPx = (int) DimensionUtils.dpToPx(16);
                Context requireContext2 = collectionFragment4.requireContext();
                KotlinIntrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                // The action receives currentItem, the same index that chose the label, together
                // with the fragment.
                BasePopupView otherShelfMenuDialog = new OtherShelfMenuDialog(string, requireContext2, new ClearHistoryOrDownloadAction(currentItem, collectionFragment4));
                otherShelfMenuDialog.a = popupOptions2;
                otherShelfMenuDialog.s();
                return;
        }
    }
}
