/*
 * Reloads the category list by calling loadBooks with true for both flags.
 */
package com.teltavik.listen.ui.category

internal class CategoryBookReloadAction(
	private val activity: CategoryBookListActivity,
) : () -> Unit {
	override fun invoke() {
		with(activity.viewModel) {
			val isFirst = true
			val isLabel = true
			loadBooks(isFirst, isLabel)
		}
	}
}
