/*
 * Shows the books for one tag, with the tag id and gender page taken from the launching intent
 * into TagBookViewModel. The first load, refresh and sort tabs call loadBooks(true), while
 * load-more and scroll preloading call loadBooks() with no argument. A single booksLiveData
 * observer stops the refresh and load-more animations. It then switches the state view, list
 * contents and load-more flag for loading, error and success results.
 */
package com.teltavik.listen.ui.category

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.teltavik.listen.R
import com.teltavik.listen.base.BaseActivity
import com.teltavik.listen.databinding.ActivityTagBookListBinding
import com.teltavik.listen.ui.BookDetailActivity
import com.teltavik.listen.ui.adapter.TagBookAdapter
import com.teltavik.listen.util.MainThreadHelper
import com.teltavik.listen.util.ViewUtils
import com.teltavik.listen.view.RecyclerViewPreloaderListener
import com.teltavik.listen.viewmodel.LoadError
import com.teltavik.listen.viewmodel.LoadLoading
import com.teltavik.listen.viewmodel.LoadSuccess
import com.teltavik.listen.viewmodel.TagBookViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TagBookListActivity : BaseActivity() {

	lateinit var binding: ActivityTagBookListBinding

	val viewModel by viewModels<TagBookViewModel>()

	/**
	 * Created on first access, which happens when the recycler view is given its adapter.
	 */
	val adapter by lazy {
		TagBookAdapter(this) {
			// Page 0 uses "list_m" as the map key and any other page uses "list_f". The value
			// joins sort and tagId, so sort "views" with tag id "abc" gives "views_abc".
			val page = if (viewModel.page == 0) "list_m" else "list_f"
			val length = "${viewModel.sort}_${viewModel.tagId}"
			Analytics.logEvent("tag_list_click", mapOf(page to length, "book_id" to it._id))

			Intent(this, BookDetailActivity::class.java).apply {
				putExtra("id", it._id)
			}.also {
				startActivity(it)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// A missing "arg1" extra becomes an empty tag id instead of null, and that tag id is also
		// shown as the title.
		viewModel.tagId = intent.getStringExtra("arg1") .orEmpty()
		viewModel.page = intent.getIntExtra("gender", 0)

		// Loading starts before the layout is inflated, and LiveData hands the latest result to
		// the observer once it is registered below.
		viewModel.loadBooks(true)

		binding = ActivityTagBookListBinding.inflate(layoutInflater)
		setContentView(binding.root)
		// The top inset becomes the bar's top margin, and the bottom inset becomes the root's
		// bottom padding.
		ViewUtils.applySystemBarInsets(binding.root) { top, bottom ->
			binding.bar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
				topMargin = top
			}
			binding.root.updatePadding(bottom = bottom)
		}

		binding.title.text = viewModel.tagId
		binding.back.setOnClickListener {
			finish()
		}

		binding.smartRefresh.run {
			setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
				override fun onRefresh(refreshLayout: RefreshLayout) {
					viewModel.loadBooks(true)
				}

				override fun onLoadMore(refreshLayout: RefreshLayout) {
					viewModel.loadBooks()
				}
			})
		}

		binding.run {
			recommend.setOnClickListener(onTabClicked())
			hot.setOnClickListener(onTabClicked())
			score.setOnClickListener(onTabClicked())
			collection.setOnClickListener(onTabClicked())
			end.setOnClickListener(onTabClicked())
		}

		binding.recyclerView.run {
			adapter = this@TagBookListActivity.adapter

			itemAnimator = null

			// isLoading reports the view model's loading flag to the listener, and loadMore asks
			// for the next page without the first-page flag.
			addOnScrollListener(object : RecyclerViewPreloaderListener(0) {
				override fun isLoading(): Boolean {
					return viewModel.loading
				}

				override fun loadMore() {
					viewModel.loadBooks()
				}
			})
		}

		viewModel.booksLiveData.observe(this) { result ->
			binding.smartRefresh.run {
				// Both animations are ended for every result, so whichever gesture started the
				// load stops spinning.
				finishRefresh()
				finishLoadMore()
			}

			if (result is LoadLoading) {
				binding.stateView.showLoading(false)
			} else if (result is LoadError) {
				binding.stateView.showFailure()
			} else if (result is LoadSuccess) {
				val books = result.data as List<com.teltavik.listen.network.bean.RecPeople>
				binding.stateView.hide()
				// A copied list is submitted, so the adapter does not share the list instance held
				// in the result.
				adapter.submitList(books.toList())

				// Load-more stays enabled only while the result holds at least one book.
				val hasMore = books.isNotEmpty()
				binding.smartRefresh.setEnableLoadMore(hasMore)

				if (books.isEmpty()) {
					binding.stateView.showEmpty(getString(R.string.no_content))
				} else {
					// The show event is posted to the main handler to run 100 ms later instead of
					// being logged right away.
					MainThreadHelper.mainHandler.postDelayed({
						this.reportTagListShow()
					}, 100L)
				}
			}
		}
	}

	fun reportTagListShow() {
		val page = if (viewModel.page == 0) "list_m" else "list_f"
		val length = "${viewModel.sort}_${viewModel.tagId}"
		Analytics.logEvent("tag_list_show", mapOf(page to length))
	}

	override fun onResume() {
		super.onResume()

		// Every resume logs the show event again, including a return from BookDetailActivity.
		this.reportTagListShow()
	}

	/**
	 * Each call returns a new listener. The clicked view selects the sort key, and any view other
	 * than the five tabs falls back to "update".
	 */
	fun onTabClicked(): View.OnClickListener {
		return View.OnClickListener {
			val sort = when (it) {
				binding.recommend -> "update"
				binding.hot -> "views"
				binding.score -> "grade"
				binding.collection -> "follow"
				binding.end -> "finish"
				else -> "update"
			}

			// Tapping the tab that is already active does nothing. A new sort reloads from the
			// first page and logs a show event.
			if (sort != viewModel.sort) {
				viewModel.sort = sort
				viewModel.loadBooks(true)

				this.reportTagListShow()
			}
		}
	}

	companion object {

		const val DEFAULT_POSITION = 0

		@JvmStatic
		fun onTabClicked(activity: TagBookListActivity, v: View) = activity.onTabClicked().onClick(v)

	}

}
