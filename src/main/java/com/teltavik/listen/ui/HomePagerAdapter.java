/*
 * Supplies the four pages of a ViewPager2: HomepageFragment, CategoryFragment, CollectionFragment
 * and MineFragment, in that order.
 */
package com.teltavik.listen.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.teltavik.listen.ui.category.CategoryFragment;
import com.teltavik.listen.ui.home.HomepageFragment;
import com.teltavik.listen.ui.mine.MineFragment;
import com.teltavik.listen.ui.shelf.CollectionFragment;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public HomePagerAdapter(FragmentActivity activity) {
        super(activity);
        KotlinIntrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public Fragment createFragment(int position) {
        // A new fragment is built on each call. Positions outside 0–3 fall back to
        // HomepageFragment, though getItemCount keeps normal requests within 0–3.
        if (position == 0) {
            return new HomepageFragment();
        }
        if (position == 1) {
            return new CategoryFragment();
        }
        if (position == 2) {
            return new CollectionFragment();
        }
        if (position != 3) {
            return new HomepageFragment();
        }
        return new MineFragment();
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
