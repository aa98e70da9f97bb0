/*
 * Supplies ViewPager2 pages from a list of pairs: the list size is the page count, and each pair's
 * second element is the page fragment. The first element of a pair is not read here.
 */
package com.teltavik.listen.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.Pair;

import java.util.List;

public final class HomeViewPager extends FragmentStateAdapter {

    public final List<? extends Pair<?, ? extends Fragment>> fragments;

    public HomeViewPager(Fragment fragment, List<? extends Pair<?, ? extends Fragment>> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // The position must be below the list size, or the get call throws.
        return fragments.get(position).getSecond();
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
