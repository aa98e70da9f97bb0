/*
 * Lists recently played books with spacing between items and sets the adapter's listener to a
 * helper given this fragment. The adapter is redrawn on every resume and updated through a helper
 * whenever the shared MainViewModel's adLiveData emits, observed only while the view exists.
 */
package com.teltavik.listen.ui.shelf

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.teltavik.listen.base.BaseFragment
import com.teltavik.listen.databinding.FragmentRecentPlayBinding
import com.teltavik.listen.viewmodel.MainViewModel
import dimension.DimensionUtils

/**
 * 最近听过的书的 Fragment.
 */
class RecentPlayFragment : BaseFragment<FragmentRecentPlayBinding>() {

  val mainViewModel by activityViewModels<MainViewModel>()

  val adapter by lazy(RecentPlayAdapterFactory(this))

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    return FragmentRecentPlayBinding.inflate(inflater, container, false).also { _binding = it }.root
  }

  override fun onResume() {
    super.onResume()
    mainViewModel.loadAd()
    // Rebinds every row each time the screen returns, even when no new data has arrived.
    adapter.notifyDataSetChanged()
    // The page value "history" separates this tab from the "down" and "favor" tabs that log the
    // same event.
    Analytics.logEvent("main_favor_show", mapOf("page" to "history"))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.apply {
      recyclerView.adapter = adapter
      recyclerView.addItemDecoration(SpacingItemDecoration(Spacing(DimensionUtils.dp(14).toInt(), DimensionUtils.dp(16).toInt())))
    }
    adapter.listener = RecentPlayLongClickHandler(this)
    mainViewModel.adLiveData.observe(viewLifecycleOwner, com.teltavik.listen.service.FunctionObserver(RecentPlayListUpdater(this)))
  }
}
