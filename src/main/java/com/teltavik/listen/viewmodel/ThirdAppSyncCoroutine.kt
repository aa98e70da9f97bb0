/*
 * Fetches cold-boot data for the stored ThirdAppSync on Dispatchers.IO. When the response msg is
 * "bookmark", each returned RecPeople whose _id is not on the shelf goes through
 * convertByRecPeople. The sync flag is saved to AppConfig whether or not books were added; the
 * success string and a book_change event follow only when at least one book was converted.
 * syncLiveData receives true on both paths, and failures go to SyncDataErrorHandler through
 * pullSyncData.
 */
package com.teltavik.listen.viewmodel

import android.app.Application
import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
import com.drake.net.internal.NetDeferred
import com.facebook.appevents.n_2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.listen.R
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.data.bean.ThirdAppSync
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.data.database
import com.teltavik.listen.network.bean.RecPeople
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

class ThirdAppSyncCoroutine(
    private val model: SyncDataViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val deviceSync: ThirdAppSync = AppConfig.thirdAppSync
        val response = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            ColdBootFetchCoroutine(
                "/get/cold-boot", null, DeviceSyncRequestConfigurer(deviceSync)
            ).invoke(this)
        }).await()
        val data = response.data
        // Any other msg, including null, ends here as success without touching the shelf or the
        // sync flag.
        if (response.msg != "bookmark") {
            model.syncLiveData.postValue(true)
            return
        }
        val hasSyncBook = Ref.BooleanRef()
        val books = mutableListOf<RecPeople>()
        // 比对当前书架,只取未同步书籍
        val collBookList = database.bookDao.selectAll()
        // Example: shelf ids A and B with data A and C gives books [C]; a null shelf list counts
        // every entry as new, and null data adds none.
        data?.forEach { recPeople ->
            val has = collBookList?.any {
                it.id == recPeople._id
            } ?: false
            if (!has) {
                books.add(recPeople)
            }
        }
        books.forEach {
            Book().convertByRecPeople(it, true)
            hasSyncBook.element = true
        }
        if (hasSyncBook.element) {
            n_2.h(model.getApplication<Application>().getString(R.string.sync_success))
        }
        deviceSync.syncStatus = true
        AppConfig.thirdAppSync = deviceSync
        // 发送书籍变更事件
        if (hasSyncBook.element) {
            LiveEventBus.get<Any>("book_change").post(Unit)
        }
        model.syncLiveData.postValue(true)
    }
}

/**
 * Imports the books of the other device id into the shelf; failures go to SyncDataErrorHandler.
 */
fun pullSyncData(model: SyncDataViewModel): AndroidScope =
    model.scopeNetLife { ThirdAppSyncCoroutine(model)(this) }.catch(SyncDataErrorHandler(model))
