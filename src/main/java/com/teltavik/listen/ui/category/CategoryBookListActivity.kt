/*
 * Lists the books of one category, with pull-to-refresh, paging, sort tabs and optional
 * sub-category labels. onCreate copies the category id, gender page and sub-category names from
 * the intent into CategoryBookViewModel and starts the first load. Every later load also goes
 * through viewModel.loadBooks: refresh, load-more, scroll preloading, retry and sort tabs. Each
 * value on booksLiveData closes both indicators, hides the state view and goes to
 * CategoryBookListStateObserver. A page event is sent on each resume and after each sort change.
 */
package com.teltavik.listen.ui.category

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.updatePaddingRelative
import com.teltavik.listen.R
import com.teltavik.listen.base.BaseActivity
import com.teltavik.listen.databinding.ActivityCategoryBookListBinding
import com.teltavik.listen.ui.ActionClickListener
import com.teltavik.listen.ui.adapter.CategoryBookAdapter
import com.teltavik.listen.util.ViewUtils
import com.teltavik.listen.view.RecyclerViewPreloaderListener
import com.teltavik.listen.viewmodel.CategoryBookViewModel
import extensions.dp

class CategoryBookListActivity : BaseActivity() {

    val viewModel by viewModels<CategoryBookViewModel>()

    lateinit var binding: ActivityCategoryBookListBinding

    /**
     * The adapter is built by CategoryBookAdapterCreator for this activity only when adapter is
     * first read, which happens when the recycler view is set up.
     */
    val adapterLazy = lazy {
        CategoryBookAdapterCreator(this)()
    }
    private val adapter by adapterLazy

    fun reportPageShow() {
        // Only page 0 reports as the male page, so any other gender value is sent as the female
        // page.
        val page =
            if (viewModel.page == initialPage) "cate_male_show" else "cate_female_show"
        val keyword = if (viewModel.keyword.isBlank())
            "\u5168\u90e8"
        else
            viewModel.keyword
        // With sort "views", categoryId "12" and a blank keyword, the event value is "views_12_"
        // followed by the fixed label.
        val oper = viewModel.sort + "_" + viewModel.categoryId + "_" + keyword
        android.support.v4.media.a_2.A("page", oper, page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // Missing extras fall back to an empty category id, page 0 and an empty list, which
            // hides the sub-category row.
            categoryId = intent.getStringExtra("arg1") ?: ""
            page = intent.getIntExtra("gender", initialPage)
            books = intent.getStringArrayListExtra("arg2") ?: arrayListOf()
            // The load starts before the layout exists, and its result is picked up by the
            // booksLiveData observer that is registered later in onCreate.
            loadBooks(true)
        }

        binding = ActivityCategoryBookListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (viewModel.books.isNotEmpty()) {
            // The "all" entry is put at index 0 of the view model's list. The index passed to
            // ActionClickListener is therefore one more than the sub-category's position in the
            // intent extra, and only index 0 starts in the primary colour.
            viewModel.books.add(0, getString(R.string.all))
            binding.subCategory.visibility = View.VISIBLE
            viewModel.books.forEachIndexed { index, book ->
                TextView(this).apply {
                    text = book
                    setPadding(9.dp.toInt(), 10.dp.toInt(), 9.dp.toInt(), 10.dp.toInt())
                    textSize = 14f
                    setTextColor(
                        ContextCompat.getColor(
                            this@CategoryBookListActivity,
                            if (index == 0) R.color.colorPrimary else R.color.textColor2
                        )
                    )

                    setOnClickListener(ActionClickListener(this@CategoryBookListActivity, index, book))
                    binding.subCategory.addView(this)
                }
            }
        } else {
            binding.subCategory.visibility = View.GONE
        }

        ViewUtils.applyStatusBarInsets(binding.root) { insets ->
            binding.root.updatePaddingRelative(top = insets.top)
        }

        // If the keyword is blank, the title shows the raw category id instead.
        binding.title.text = viewModel.keyword.ifBlank { viewModel.categoryId }
        binding.back.setOnClickListener {
            finish()
        }
        binding.smartRefresh.setOnRefreshListener {
            viewModel.loadBooks(true, false)
        }.setOnLoadMoreListener {
            viewModel.loadBooks()
        }

        binding.collection.setOnClickListener {
            onTabClick(it)
        }
        binding.hot.setOnClickListener {
            onTabClick(it)
        }
        binding.recommend.setOnClickListener {
            onTabClick(it)
        }
        binding.score.setOnClickListener {
            onTabClick(it)
        }
        binding.end.setOnClickListener {
            onTabClick(it)
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addOnScrollListener(object :
            RecyclerViewPreloaderListener(0) {
            override fun isLoading(): Boolean
                = viewModel.loading

            override fun loadMore() {
                viewModel.loadBooks()
            }
        })

        binding.stateView.setRetryListener {
            viewModel.loadBooks(true)
        }

        viewModel.booksLiveData.observe(this) {
            val smartRefresh = binding.smartRefresh
            // Both indicators are closed on every result, because it may answer either a refresh
            // or a load-more.
            smartRefresh.finishLoadMore()
            smartRefresh.finishRefresh()
            binding.stateView.visibility = View.GONE
            CategoryBookListStateObserver(this)(it)
        }

    }

    override fun onResume() {
        super.onResume()
        reportPageShow()
    }

    // Maps the tapped sort tab to the sort key sent to the server.
    private fun onTabClick(v: View) {
        // Any view other than the five tabs maps to "update", the same key as recommend.
        val sort = when (v) {
            binding.hot -> "views"
            binding.recommend -> "update"
            binding.score -> "grade"
            binding.collection -> "follow"
            binding.end -> "finish"
            else -> "update"
        }
        // Tapping the tab that is already active does nothing, so it causes no reload and no
        // repeated page event.
        if (sort != viewModel.sort) {
            viewModel.apply {
                this.sort = sort
                loadBooks(true)
                reportPageShow()
            }
        }
    }

    companion object {
        const val initialPage = 0

        /**
         * This gives Java callers, who only have the activity and the view, a way to reach the
         * private onTabClick.
         */
        @JvmStatic
        fun onTabClick(activity: CategoryBookListActivity, v: View) = activity.onTabClick(v)
    }

}
