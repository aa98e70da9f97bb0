/*
 * Builds a CategoryBookAdapter for CategoryBookListActivity whose item click logs an analytics
 * event and opens BookDetailActivity with the clicked book's _id. The event name comes from
 * viewModel.page, and the "page" value joins sort, categoryId and a keyword label.
 */
package com.teltavik.listen.ui.category

import analytics.Analytics
import android.content.Intent
import com.teltavik.listen.ui.BookDetailActivity
import com.teltavik.listen.ui.adapter.CategoryBookAdapter

internal class CategoryBookAdapterCreator(private val activity: CategoryBookListActivity) : () -> CategoryBookAdapter {
	override fun invoke(): CategoryBookAdapter {
		return CategoryBookAdapter(activity) {
			val pageId = if (activity.viewModel.page == 0) "cate_male_click" else "cate_female_click"
			val pageName = activity.viewModel.run {
				val pageType = sort
				// A blank keyword is labelled "全部", e.g. sort "views", category 3 gives "views_3_全部".
				val pageLabel = if (keyword.isBlank()) "全部" else "$keyword"
				val categoryIndex = categoryId

				"${pageType}_${categoryIndex}_${pageLabel}"
			}
			// The view model is read when the click happens, so the event reflects the current
			// sort and filter rather than those in effect when the adapter was built.
			Analytics.logEvent(pageId, mapOf("page" to pageName, "book_id" to it._id))

			Intent(activity, BookDetailActivity::class.java).apply {
				putExtra("id", it._id)
			}.also {
				activity.startActivity(it)
			}
		}
	}
}
