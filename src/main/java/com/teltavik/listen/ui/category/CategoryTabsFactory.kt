/*
 * Produces the two category pages as index-to-fragment pairs, 0 then 1. Each invoke creates new
 * fragments, and each one is passed with its index to com.bumptech.glide.d.z.
 */
package com.teltavik.listen.ui.category

/**
 * 创建分类页面两个 Tab 对应的 CategoryDataFragment 列表
 */
object CategoryTabsFactory : () -> List<Pair<Int, CategoryDataFragment>> {
    override fun invoke(): List<Pair<Int, CategoryDataFragment>> {
        return listOf(
            0 to CategoryDataFragment().also { com.bumptech.glide.d.z(it, 0) },
            1 to CategoryDataFragment().also { com.bumptech.glide.d.z(it, 1) }
        )
    }
}
