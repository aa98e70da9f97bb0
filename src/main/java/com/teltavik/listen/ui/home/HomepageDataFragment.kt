/*
 * Fragment showing one homepage feed, selected by the gender argument that onCreate copies into
 * HomepageViewModel.page before the first load. onViewCreated shows a loading state and sets up a
 * two-row horizontal hot-recommend grid and a two-column vertical guess-you-like grid. It then
 * observes homepageLiveData: non-error states go to HomepageDataStateHandler. A LoadError clears
 * firstLoad and shows the error view only when no homepage data exists. Retry reloads through the
 * same view-model call.
 */
package com.teltavik.listen.ui.home

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.teltavik.listen.R
import com.teltavik.listen.base.BaseFragment
import com.teltavik.listen.databinding.FragmentHomepageDataBinding
import com.teltavik.listen.ui.adapter.HomeGuessAdapter
import com.teltavik.listen.ui.adapter.HomeHotAdapter
import com.teltavik.listen.viewmodel.HomepageViewModel

import extensions.dp

class HomepageDataFragment : BaseFragment<FragmentHomepageDataBinding>() {

    val viewModel by viewModels<HomepageViewModel>()

    /**
     * Both adapters are built on first access from viewModel.page and requireContext, so they must
     * not be read before onCreate has set page. Keeping the Lazy objects lets callers check
     * isInitialized() without creating an adapter.
     */
    val hotAdapterLazy = lazy { HomeHotAdapter(requireContext(), viewModel.page, false) }
    val guessAdapterLazy = lazy { HomeGuessAdapter(requireContext(), viewModel.page) }
    private val hotAdapter by hotAdapterLazy
    private val guessAdapter by guessAdapterLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if no bundle was set; a missing gender key yields 0, which
        // onResume reports as male.
        viewModel.page = requireArguments().getInt("gender")
        viewModel.loadHomepage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val homepageBinding = FragmentHomepageDataBinding.inflate(inflater, container, false)
        binding = homepageBinding
        return homepageBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is assigned in onCreateView, so the non-null assertions hold while the view
        // exists.
        binding!!.stateView.showLoading(false)
        binding!!.stateView.setRetryListener {
            viewModel.loadHomepage()
        }

        binding!!.hotRecommend.run {
            adapter = hotAdapter
            // With HORIZONTAL orientation, the span count of 2 means two rows scrolling sideways;
            // in the vertical grid below, it means two columns.
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                orientation = GridLayoutManager.HORIZONTAL
            }
        }
        binding!!.guessYouLike.run {
            adapter = guessAdapter
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                orientation = GridLayoutManager.VERTICAL
            }
            // The dp values are truncated to whole pixels by toInt, so 14dp at density 2.625 gives
            // 36 px, not 36.75.
            addItemDecoration(
                SpacingItemDecoration(
                    Spacing(
                        14.dp.toInt(),
                        16.dp.toInt()
                    )
                )
            )
        }

        viewModel.homepageLiveData.observe(viewLifecycleOwner) {
            if (it !is com.teltavik.listen.viewmodel.LoadError) {
                HomepageDataStateHandler(this)(it)
            } else {
                // When earlier homepageData exists, it stays on screen after a failed reload
                // instead of being replaced by the error view.
                viewModel.firstLoad = false
                if (viewModel.homepageData == null) binding!!.stateView.showError(null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends page=male when page is 0 and female for any other value, together with
        // main_home_show, on every resume.
        android.support.v4.media.a_2.A("page", if (viewModel.page == 0) "male" else "female", "main_home_show")
    }

    /**
     * When quote is true, the dot gets a colorPrimary tint and a 6dp square; otherwise it gets
     * white at 4dp. The target's layoutParams must be LinearLayout.LayoutParams or the cast
     * throws, and assigning them back makes the new size take effect on the next layout.
     */
    fun updateIndicatorDot(target: View, quote: Boolean) {
        if (quote) {
            target.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            target.layoutParams = (target.layoutParams as LinearLayout.LayoutParams).apply {
                width = 6.dp.toInt()
                height = 6.dp.toInt()
            }
        } else {
            target.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
            target.layoutParams = (target.layoutParams as LinearLayout.LayoutParams).apply {
                width = 4.dp.toInt()
                height = 4.dp.toInt()
            }
        }
    }
}
