/*
 * Turns each homepage load result into UI: the loading and failure states appear only over an
 * empty hot list, while a success fills the banner, its row of dots and both lists. On success the
 * banner gets a new adapter, indicator and layout listener, one dot View is built per banner item,
 * and a page-change listener keeps the dots in step through DotIndicatorUpdater. The handler reads
 * the fragment's binding, view model and lazy adapters as shared state, and requireContext and
 * viewLifecycleOwner need the fragment attached with a view, so results should arrive only then.
 */
package com.teltavik.listen.ui.home

import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.teltavik.listen.R
import com.teltavik.listen.network.bean.HomeRecommend
import com.teltavik.listen.ui.adapter.BannerAdapter
import com.teltavik.listen.util.BannerLayoutListener
import com.teltavik.listen.viewmodel.LoadError
import com.teltavik.listen.viewmodel.LoadLoading
import com.teltavik.listen.viewmodel.LoadResult
import com.teltavik.listen.viewmodel.LoadSuccess
import com.youth.banner.indicator.BaseIndicator
import ext.dpToPx
import listener.PageSelectedListener

class HomepageDataStateHandler(private val fragment: HomepageDataFragment) : (LoadResult) -> Unit {
    override fun invoke(result: LoadResult) {
        when (result) {
            is LoadLoading -> if (fragment.hotAdapterLazy.value.items.isEmpty()) {
                // Items from an earlier success stay visible during a reload; the full-screen
                // loading view covers only an empty list.
                fragment.binding.stateView.showLoading(false)
            }

            is LoadError -> if (fragment.hotAdapterLazy.value.items.isEmpty()) {
                // The same rule applies to errors: a failed refresh keeps existing content and
                // shows the failure state only when nothing is loaded.
                fragment.binding.stateView.showFailure()
            }

            is LoadSuccess -> {
                fragment.binding.stateView.hide()
                // The cast assumes success data is a HomeRecommend; any other type throws
                // ClassCastException here.
                val recommend = result.data as HomeRecommend
                recommend.banner.also { banners ->
                    fragment.binding.banner.also { bannerView ->
                        bannerView.setAdapter(BannerAdapter(banners, fragment.requireContext(), fragment.viewModel.channel))
                        // Ties the banner to the view lifecycle rather than the fragment's own
                        // lifecycle.
                        bannerView.addBannerLifecycleObserver(fragment.viewLifecycleOwner)
                        bannerView.setIndicator(BaseIndicator(fragment.requireContext()))
                        bannerView.viewTreeObserver?.addOnGlobalLayoutListener(BannerLayoutListener(bannerView))
                    }
                    // Old dots are removed first so that a reload with fewer banner items leaves
                    // no extra dots behind.
                    fragment.binding.pointContainer.also { pointContainer ->
                        pointContainer.removeAllViews()
                        // One indicator dot per banner page
                        List(banners.size) {
                            View(fragment.requireContext()).apply {
                                // Sizes are converted from dp, so each dot is 4dp square with 3dp
                                // margins on each side, giving 6dp between neighbours.
                                val pointWidth = 4.dpToPx().toInt()
                                val pointHeight = 4.dpToPx().toInt()
                                val pointSpace = 3.dpToPx().toInt()
                                layoutParams = LinearLayout.LayoutParams(pointWidth, pointHeight).apply {
                                    marginStart = pointSpace
                                    marginEnd = pointSpace
                                }
                                // Every dot starts as a white-tinted circle; the selected look is
                                // applied separately through updateIndicatorDot.
                                background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_circle)
                                backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                            }
                        }.onEachIndexed { index, point ->
                            if (index == 0) fragment.updateIndicatorDot(point, true)
                            // Only the first dot starts selected, to match the banner's first
                            // page; the others keep the plain white tint until the page changes.
                            pointContainer.addView(point, point.layoutParams)
                        }.also { points ->
                            fragment.binding.banner.addOnPageChangeListener(
                                PageSelectedListener(DotIndicatorUpdater(points, fragment))
                            )
                        }
                    }
                }
                // Both lists are replaced wholesale, so notifyDataSetChanged redraws every row
                // instead of animating individual changes.
                fragment.hotAdapterLazy.value.also { adapter ->
                    adapter.items = recommend.good
                    adapter.notifyDataSetChanged()
                }
                fragment.guessAdapterLazy.value.also { adapter ->
                    adapter.items = recommend.guess
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
