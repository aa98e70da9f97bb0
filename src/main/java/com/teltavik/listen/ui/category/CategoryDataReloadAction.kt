/*
 * Function object that asks the fragment's view model to load its categories again.
 */
package com.teltavik.listen.ui.category

/**
 * 重新加载 CategoryDataFragment 的分类数据
 */
class CategoryDataReloadAction(
    private val fragment: CategoryDataFragment
) : () -> Unit {
    
    override fun invoke() {
        fragment.viewModel.loadCategories()
    }
}
