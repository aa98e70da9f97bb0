/*
 * Shows the user's collected books in a spaced list with a manage mode for selecting and deleting
 * them. Manage mode follows the "shelf_manage" bus event: this fragment observes it, and its back
 * callback posts false to it, so leaving by back takes the same path as other posts. Pull to
 * refresh calls loadConfig, and configLiveData is observed to rebuild the list; updateLiveData,
 * "refresh_shelf" and adapter callbacks go to helper objects that each receive this fragment.
 */
package com.teltavik.listen.ui.shelf

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.listen.R
import com.teltavik.listen.base.BaseFragment
import com.teltavik.listen.databinding.FragmentMyCollectionBinding
import com.teltavik.listen.ui.adapter.MyCollectionAdapter
import com.teltavik.listen.util.setOnInsetsListener
import com.teltavik.listen.viewmodel.MainViewModel
import dimension.DimensionUtils

/**
 * 我的藏本的页面.
 */
class MyCollectionFragment : BaseFragment<FragmentMyCollectionBinding>() {

  val mainViewModel by activityViewModels<MainViewModel>()

  val adapter: MyCollectionAdapter by lazy(MyCollectionAdapterFactory(this))

  // 返回键退出管理模式
  val backPressedCallback = object : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
      LiveEventBus.get<Any>("shelf_manage").post(false)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered in onCreate with the fragment as owner, so it is added once per fragment
    // instance, is only active while the fragment is started, and is removed when the fragment is
    // destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    return FragmentMyCollectionBinding.inflate(inflater, container, false).also { _binding = it }.root
  }

  override fun onResume() {
    super.onResume()
    Analytics.logEvent("main_favor_show", mapOf("page" to "favor"))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.loading.setBgColor(-0x1)

    binding.root.setOnInsetsListener(MyCollectionPaddingObserver(this))

    binding.recyclerView.adapter = adapter
    // The dp values are truncated to whole pixels by toInt.
    binding.recyclerView.addItemDecoration(SpacingItemDecoration(Spacing(DimensionUtils.dp(14).toInt(), DimensionUtils.dp(16).toInt())))

    binding.smartRefresh.setOnRefreshListener { mainViewModel.loadConfig() }
    // The three buttons share one listener type, told apart by the codes 0, 1 and 2.
    binding.all.setOnClickListener(MyCollectionMenuClickListener(this, 0))
    binding.exit.setOnClickListener(MyCollectionMenuClickListener(this, 1))
    binding.delete.setOnClickListener(MyCollectionMenuClickListener(this, 2))

    adapter.onSelectionChanged = MyCollectionSelectAllToggle(this)
    adapter.actionListener = MyCollectionBookClickHandler(this)

    mainViewModel.updateLiveData.observe(this.viewLifecycleOwner, com.teltavik.listen.service.FunctionObserver(MyCollectionEventObserver(this)))
    mainViewModel.configLiveData.observe(this.viewLifecycleOwner, com.teltavik.listen.service.FunctionObserver(MyCollectionListObserver(this)))

    LiveEventBus.get("shelf_manage", Boolean::class.javaObjectType).observe(this.viewLifecycleOwner, com.teltavik.listen.service.FunctionObserver(MyCollectionSelectionObserver(this@MyCollectionFragment)))

    LiveEventBus.get("refresh_shelf", Unit::class.java).observe(this.viewLifecycleOwner, com.teltavik.listen.service.FunctionObserver(MyCollectionRefreshAction(this@MyCollectionFragment)))
  }

  // 未给出数量时使用已选中的书的数量
  fun updateDeleteLabel(count: Int?) {
    // For example, with count null and three books selected, the label is the delete string
    // followed by " (3)".
    binding.delete.text = this@MyCollectionFragment.getString(R.string.delete) + " (${count ?: this@MyCollectionFragment.adapter.selectedBooks.size})"
  }

  companion object {
    /**
     * JvmStatic lets Java callers use this as a static method; oper is sent as the event's only
     * parameter.
     */
    @JvmStatic
    fun trackEditClick(oper: String) {
      Analytics.logEvent("main_favor_edit_click", mapOf("oper" to oper))
    }
  }
}
