/*
 * Base turn animation shared by the page-turn styles. startMove sets the direction and shows the
 * previous page only when going back, onProgress clamps progress to 0..1 and hands it to
 * applyProgress, and animateTo runs a ValueAnimator to 0 or 1. When an animation ends the pages
 * are reset to rest, fillPage is called with the direction only if the turn completed, and
 * stopScroll posts a DispatchRunnable to the view.
 */
package com.teltavik.listen.view.reader.delegate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.nb13.ht.ui.book.read.page.ReadView
import com.teltavik.listen.ui.DispatchRunnable
import com.teltavik.listen.view.reader.PageView

/**
 * 翻页动画：拖动或点击时按进度移动前、当前、后三页，松手后补完或退回。
 * 子类只决定进度怎样作用到页面上。
 */
abstract class ReaderTextDelegate(@JvmField val view: ReadView) {
    @JvmField
    var isMoving = false

    @JvmField
    var isRunning = false

    /** 1 下一页，-1 上一页 */
    var direction = 0
    private var progress = 0f
    private var animator: ValueAnimator? = null

    /** 竖向翻页时按纵向距离计算进度 */
    open val vertical: Boolean = false

    protected val curPage: PageView get() = view.curPage
    protected val prevPage: PageView get() = view.prevPage
    protected val nextPage: PageView get() = view.nextPage

    /** progress 0 is the page at rest, 1 the turn completed */
    protected abstract fun applyProgress(direction: Int, progress: Float)

    fun startMove(direction: Int) {
        this.direction = direction
        isMoving = true
        prevPage.visibility = if (direction < 0) android.view.View.VISIBLE else android.view.View.INVISIBLE
        onProgress(0f)
    }

    fun onProgress(progress: Float) {
        // Drag code may pass values outside the range; clamping keeps page offsets within one
        // page.
        this.progress = progress.coerceIn(0f, 1f)
        applyProgress(direction, this.progress)
    }

    /** 松手：过了四分之一就翻过去 */
    fun onRelease() {
        animateTo(if (progress > 0.25f) 1f else 0f)
    }

    /** 点击翻页 */
    fun turnPage(direction: Int) {
        // A tap during a running animation is ignored.
        if (isRunning) return
        startMove(direction)
        animateTo(1f)
    }

    private fun animateTo(target: Float) {
        isRunning = true
        // Cancelling an earlier animator still fires its onAnimationEnd, so its own target is
        // finished before this one starts.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(progress, target).apply {
            // Scaled to the distance left: going from 0.6 to 1 takes 120 ms, and never less than 1
            // ms.
            duration = (300 * kotlin.math.abs(target - progress)).toLong().coerceAtLeast(1)
            addUpdateListener { onProgress(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onAnimEnd(target >= 1f)
                }
            })
            start()
        }
    }

    private fun onAnimEnd(turned: Boolean) {
        resetPages()
        if (turned) {
            view.fillPage(direction)
        }
        stopScroll()
    }

    fun resetPages() {
        for (page in listOf(prevPage, curPage, nextPage)) {
            page.translationX = 0f
            page.translationY = 0f
            page.rotationY = 0f
        }
        prevPage.visibility = android.view.View.INVISIBLE
    }

    fun abort() {
        // Listeners go first, so cancel does not fire onAnimationEnd and call fillPage.
        animator?.removeAllListeners()
        animator?.cancel()
        resetPages()
        isMoving = false
        isRunning = false
    }

    private fun stopScroll() {
        view.post(DispatchRunnable(this, 4))
    }
}
