/*
 * Builds the category index adapter with a click listener bound to the same fragment, so taps on a
 * major category go to MajorCategoryClickListener.
 */
package com.teltavik.listen.ui.category

import com.teltavik.listen.ui.adapter.CategoryIndexAdapter

/**
 * 创建 CategoryDataFragment 使用的 CategoryIndexAdapter
 */
class CategoryIndexAdapterFactory(
    private val fragment: CategoryDataFragment
) : () -> CategoryIndexAdapter {
    
    override fun invoke(): CategoryIndexAdapter {
        return CategoryIndexAdapter(MajorCategoryClickListener(fragment))
    }
}
