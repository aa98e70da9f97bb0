package com.teltavik.listen.util

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/** Calls onSelected with the index of each page the pager settles on. */
fun ViewPager2.doOnPageSelected(onSelected: (Int) -> Unit) {
    registerOnPageChangeCallback(`ViewExtKt$doOnPageSelected$1`(onSelected))
}

fun ViewPager.doOnPageSelected(onSelected: (Int) -> Unit) {
    addOnPageChangeListener(`ViewExtKt$doOnPageSelected$2`(onSelected))
}
