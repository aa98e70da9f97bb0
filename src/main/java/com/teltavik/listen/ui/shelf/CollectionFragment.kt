/*
 * Hosts the shelf's tab row and pager; the pager adapter, tab, menu and "shelf_manage" observers
 * are helper objects that each receive this fragment. The tab list and pager adapter are lazy, so
 * they are built on first read in onViewCreated. selectTab keeps the tabs' checked state matched
 * to the clicked view.
 */
package com.teltavik.listen.ui.shelf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.listen.base.BaseFragment
import com.teltavik.listen.databinding.FragmentCollectionBinding
import com.teltavik.listen.ui.adapter.HomeViewPager
import com.teltavik.listen.util.setOnInsetsListener
import com.teltavik.listen.util.doOnPageSelected
import com.teltavik.listen.view.TabItem
import com.teltavik.listen.viewmodel.MainViewModel

/**
 * 藏本的 Fragment.
 */
class CollectionFragment : BaseFragment<FragmentCollectionBinding>() {

  val mainViewModel by activityViewModels<MainViewModel>()

  val lazyHolder = lazy(ShelfPagesProvider)
  @JvmField
  val tabItems: Lazy<List<TabItem>> = lazy(CollectionTabsProvider(this))
  private val pagerAdapter: Lazy<HomeViewPager> = lazy(CollectionPagerFactory(this))

  // 只把与点击的 view 相同的 tab 设为选中
  fun selectTab(view: View) {
    // Every tab other than the given view is unchecked, so at most one stays checked, and none if
    // the view is not one of the tabs.
    tabItems.value.forEach { it.setChecked(it == view) }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // The binding must be stored in _binding here, before onViewCreated reads binding.
    return FragmentCollectionBinding.inflate(inflater, container, false).also { _binding = it }.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.root.setOnInsetsListener(CollectionToolbarMarginObserver(this))

    binding.viewPager.run {
      adapter = pagerAdapter.value
      // Keeps up to two pages on each side of the current one alive instead of recreating them on
      // swipe.
      offscreenPageLimit = 2
      doOnPageSelected(CollectionScrollToTabObserver(this@CollectionFragment))
    }

    tabItems.value.forEach { it.setOnClickListener(CollectionMenuClickListener(0, this)) }
    binding.run {
      menu.setOnClickListener(CollectionMenuClickListener(1, this@CollectionFragment))

      // The boxed Boolean class is used as the event type; MyCollectionFragment's back handler
      // posts false to this same key.
      LiveEventBus.get("shelf_manage", Boolean::class.javaObjectType)
        .observe(viewLifecycleOwner, com.teltavik.listen.service.FunctionObserver(CollectionTabModeObserver(this@CollectionFragment)))
    }
  }
}
