package com.teltavik.listen.view.reader

/**
 * 阅读状态通知的界面（ReadActivity）：章节排好后刷新，翻页动画变化时重建页面。
 */
interface ReadContainer {
    /** 页面样式或翻页动画变化后重绘 */
    fun refresh()

    /** 显示相对当前章节的内容：0 当前章，-1/1 前后章 */
    fun scrollToPage(relativePosition: Int, resetPageOffset: Boolean)
}
