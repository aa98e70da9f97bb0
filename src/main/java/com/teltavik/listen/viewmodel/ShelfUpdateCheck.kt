/*
 * Checks shelf books for updates: posts all book ids to the server, applies each returned update
 * to the database, stores a new shelf time in AppConfig and reloads config.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.Post
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.data.database
import com.teltavik.listen.data.checkUpdateV2
import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.network.bean.BookUpdateInfo
import com.teltavik.listen.util.RelativeTimeUtil
import kotlinx.coroutines.CoroutineScope

internal suspend fun MainViewModel.checkShelfBooksUpdate(scope: CoroutineScope) {
    val books = database.bookDao.selectAll()
    // This function posts to updateLiveData only here, for an empty shelf.
    if (books.isEmpty()) {
        updateLiveData.postValue(LoadSuccess(Unit))
        return
    }
    val ids = books.joinToString(",") { it.id }
    var maxUpTime = AppConfig.shelfLastUpTime ?: "" // 初值取持久化的上次刷新时间
    val response = scope.Post<BaseResponse<List<BookUpdateInfo>>>(
        "/new/book/update",
        block = IdsPostConfigurer(ids)
    ).await()
    // Any code but 0, including 304, leaves shelfLastUpTime and the database untouched.
    when (response.code) {
        // 304 未修改 => 直接返回
        304 -> return
        0 -> Unit // 继续
        // 其它 code => 直接返回
        else -> return
    }
    val updates = response.data
    if (updates.isNullOrEmpty()) {
        return
    }
    updates.forEach { u ->
        database.checkUpdateV2(u)
        if (maxUpTime.isBlank()) {
            maxUpTime = u.infoUpTime
        } else {
            // The stored time is replaced whenever isAfter(current, candidate) is true; a blank
            // start takes the first update's time.
            if (RelativeTimeUtil.isAfter(maxUpTime, u.infoUpTime)) {
                maxUpTime = u.infoUpTime
            }
        }
    }
    AppConfig.shelfLastUpTime = maxUpTime
    loadConfig(false)
}
