package com.teltavik.listen.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation

/**
 * 初始化并同步背景音乐列表
 *
 * 在协程作用域中调用syncBgmList函数来获取和更新背景音乐数据
 */
internal suspend fun initBgmData() = runInScope {
    // runInScope supplies the CoroutineScope that syncBgmList needs as its receiver.
    syncBgmList()
}

/**
 * Runs block with a scope of its own, returning when block and everything it launched are done.
 */
internal suspend fun <T> runInScope(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)

/**
 * The start-up job that SplashActivity launches: syncs the background track list.
 */
class InitBgmData(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        initBgmData()
    }
}
