package com.teltavik.listen.util

/**
 * 初始化并同步背景音乐列表
 *
 * 在协程作用域中调用syncBgmList函数来获取和更新背景音乐数据
 */
internal suspend fun initBgmData() = runInScope {
    // runInScope supplies the CoroutineScope that syncBgmList needs as its receiver.
    syncBgmList()
}
