/*
 * Shows the category index for one gender in a grid with spacing. onCreate sets the view model's
 * index from the "gender" argument. It then opens a network-lifecycle scope that requests
 * categories, with readCachedCategories as its preview and stack traces printed on failure, and
 * also calls loadCategories. The view shows a loading state until categoriesLiveData emits; then
 * it hides the state view and passes the value to CategoryDataStateObserver. onResume sends the
 * page event for the shown gender.
 */
package com.teltavik.listen.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.scopeNetLife
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.teltavik.listen.base.BaseFragment
import com.teltavik.listen.databinding.FragmentCategoryDataBinding
import com.teltavik.listen.ui.adapter.CategoryIndexAdapter
import com.teltavik.listen.viewmodel.CategoryIndexViewModel
import extensions.dp

class CategoryDataFragment : BaseFragment<FragmentCategoryDataBinding>() {

    val viewModel by viewModels<CategoryIndexViewModel>()

    val adapter by lazy {
        CategoryIndexAdapterFactory(this)()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments, and a missing "gender" key
        // gives 0, which is the male page.
        viewModel.index = requireArguments().getInt("gender")
        val scope = viewModel.scopeNetLife {
            viewModel.requestCategories()
        }
        scope.preview {
            viewModel.readCachedCategories()
        }
        scope.catch { it.printStackTrace() }

        viewModel.loadCategories()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCategoryDataBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // An index of 0 reports "male", 1 reports "female", and any other value sends an empty
        // page name.
        val page = when (viewModel.index) {
            initialGender -> "male"
            1 -> "female"
            else -> ""
        }
        android.support.v4.media.a_2.A("page", page, "main_cate_show")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned in onCreateView, which runs before onViewCreated, so it is set here.
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.addItemDecoration(
            SpacingItemDecoration(Spacing(32.dp.toInt(), 20.dp.toInt()))
        )
        binding!!.stateView.showLoading()
        binding!!.stateView.setRetryListener {
            // Retry only calls loadCategories again in a new scope. It does not rerun
            // requestCategories or the cached preview.
            scopeNetLife {
                viewModel.loadCategories()
            }
        }

        // Because the observer is tied to viewLifecycleOwner, updates stop when the view is
        // destroyed, even while the fragment itself lives on.
        viewModel.categoriesLiveData.observe(viewLifecycleOwner) {
            binding!!.stateView.visibility = View.GONE
            CategoryDataStateObserver(this)(it)
        }
    }

    companion object {
        private const val initialGender = 0
    }

}
