/*
 * Keeps the two channel tabs in step with the selected index: 0 checks the left one, 1 the right
 * one, and any other index unchecks both.
 */
package com.teltavik.listen.ui.category

/**
 * 标签页选中时更新 CategoryFragment 中两个标签的选中状态
 */
class CategoryTabSelector(
    private val fragment: CategoryFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.binding.leftChannel.setChecked(index == 0)
        fragment.binding.rightChannel.setChecked(index == 1)
    }
}
