package com.teltavik.listen.ui.category

import analytics.Analytics
import android.content.Intent
import com.teltavik.listen.ui.BookDetailActivity
import com.teltavik.listen.ui.adapter.CategoryBookAdapter

internal class CategoryBookAdapterCreator(private val activity: CategoryBookListActivity) : () -> CategoryBookAdapter {
	override fun invoke(): CategoryBookAdapter {
		return CategoryBookAdapter(activity) {
			// Gender 0 selects the male event name; any other value selects the female one.
			val pageId = if (activity.viewModel.gender == 0) "cate_male_click" else "cate_female_click"
			val pageName = activity.viewModel.run {
				val pageType = type
				// A blank sort is labelled "全部", e.g. type "a", category 3 gives "a_3_全部".
				val pageLabel = if (sort.isBlank()) "全部" else "$sort"
				val categoryIndex = categoryId

				"${pageType}_${categoryIndex}_${pageLabel}"
			}
			Analytics.logEvent(pageId, mapOf("page" to pageName, "book_id" to it._id))

			Intent(activity, BookDetailActivity::class.java).apply {
				putExtra("id", it._id)
			}.also {
				activity.startActivity(it)
			}
		}
	}
}
