/*
 * Shows downloaded books in a list with a lazily built adapter, refreshed from two sources: the
 * shared MainViewModel's notice stream and WorkManager's list of work tagged "download_book". Both
 * observers are tied to the view lifecycle, so they stop when the view is destroyed and are added
 * again on the next onViewCreated.
 */
package com.teltavik.listen.ui.shelf

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.teltavik.listen.base.BaseFragment
import com.teltavik.listen.databinding.FragmentDownloadedBinding
import com.teltavik.listen.viewmodel.MainViewModel

/**
 * 下载的书的 Fragment.
 */
class DownloadedFragment : BaseFragment<FragmentDownloadedBinding>() {

  // 列表中展示的下载任务状态
  val shownStates = listOf(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED, WorkInfo.State.SUCCEEDED)

  val mainViewModel by activityViewModels<MainViewModel>()

  val adapter = lazy(DownloadedAdapterFactory(this))

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    return FragmentDownloadedBinding.inflate(inflater, container, false).also { _binding = it }.root
  }

  override fun onResume() {
    super.onResume()
    mainViewModel.loadAd()
    // Runs on every resume; the page value "down" tells this tab apart from the other shelf tabs
    // that log the same event.
    Analytics.logEvent("main_favor_show", mapOf("page" to "down"))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Reading value creates the adapter on the first view and reuses that same instance for later
    // views.
    binding.recyclerView.adapter = adapter.value

    mainViewModel.noticeLiveData.observe(viewLifecycleOwner, com.teltavik.listen.service.FunctionObserver(DownloadedListUpdater(this)))

    val livedata = WorkManager.getInstance(requireContext())
      .getWorkInfosByTagLiveData("download_book")
    livedata.observe(viewLifecycleOwner, com.teltavik.listen.service.FunctionObserver(DownloadWorkObserver(this)))
  }
}
