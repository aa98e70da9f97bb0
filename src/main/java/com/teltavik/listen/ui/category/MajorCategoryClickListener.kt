/*
 * Handles a tap on a major category. It logs an analytics event tagged with the page gender, then
 * opens CategoryBookListActivity with the gender, the category name and that category's
 * subcategory names. The subcategory names come from the view model's cached categories. The event
 * is logged even when those categories are null, in which case nothing is launched.
 */
package com.teltavik.listen.ui.category

import analytics.Analytics
import android.content.Intent
import com.teltavik.listen.network.bean.MajorCategory

/**
 * CategoryDataFragment 中 CategoryIndexAdapter 的点击回调
 */
class MajorCategoryClickListener(
    private val fragment: CategoryDataFragment
) : (MajorCategory) -> Unit {
    
    override fun invoke(category: MajorCategory) {
        // 记录分析事件
        val categoryOper = when (fragment.viewModel.gender) {
            // Gender 0 tags the page "male" and 1 "female"; any other value leaves the tag empty.
            0 -> "male"
            1 -> "female"
            else -> ""
        }
        Analytics.logEvent("main_cate_click", mapOf("page" to categoryOper, "oper" to category.name))
        
        // 获取 categories
        val categories = fragment.viewModel.categories ?: return
        
        // 查找目标分类的 subCategories
        val targetList = if (fragment.viewModel.gender == 0) {
            // Any gender other than 0, not only 1, reads the female list.
            categories.male
        } else {
            categories.female
        }
        // If no major category matches the name, the activity still starts, with an empty
        // subcategory list.
        val subCategories = targetList.find { it.majCate == category.name }?.subCate ?: emptyList()
        
        // 启动 CategoryBookListActivity
        val intent = Intent(fragment.requireContext(), CategoryBookListActivity::class.java)
        intent.putExtra("gender", fragment.viewModel.gender)
        intent.putExtra("arg1", category.name)
        intent.putStringArrayListExtra("arg2", ArrayList(subCategories))
        fragment.requireContext().startActivity(intent)
    }
}
