/*
 * Queues content loads for the chapters around a playback position, skipping the current one;
 * HearSeekSync wraps the call as a coroutine block and passes its flags through unchanged.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.bean.HearBean
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.math.min

// 加载 pos 前一章到后几章的内容，当前章节除外
// resetHearPos/tingShuTo/fromClick 透传到加载器
internal fun ListenChapterLoader.hearSeekSync(pos: Int, hear: HearBean, resetHearPos: Boolean, tingShuTo: Boolean, fromClick: Boolean) {
    val beginLoad = pos - 1
    // Upper bound is exclusive and capped by chapter_num: pos 5 with 20 chapters loads 4, 6, 7, 8;
    // pos 18 loads 17 and 19.
    val endLoad = min(pos + 4, hear.getBook().chapter_num)
    for (i in beginLoad until endLoad) {
        if (i == pos) continue
        loadChapterContent(i, pos, resetHearPos, tingShuTo, fromClick)
    }
}

/**
 * Launch block of [hearSeekSync] for ListenChapterLoader.playChapter.
 */
class HearSeekSync(
    private val pos: Int,
    private val hear: HearBean,
    private val loader: ListenChapterLoader,
    private val resetHearPos: Boolean,
    private val tingShuTo: Boolean,
    private val fromClick: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.hearSeekSync(pos, hear, resetHearPos, tingShuTo, fromClick)
    }
}
