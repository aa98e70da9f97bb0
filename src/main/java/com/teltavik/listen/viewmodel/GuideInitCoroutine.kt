/*
 * Seeds the books for a first run. Books from coldBootSync are used when there are any. If there
 * are none and the local book table is also empty, the server's cold-boot list is fetched with the
 * device ID as inviter. The chosen list is mapped on the IO dispatcher, then the first-use time is
 * stamped and guideLiveData becomes true.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.Get
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.data.database
import com.teltavik.listen.network.bean.RecPeople
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GuideViewModel.guideInitCoroutine(scope: CoroutineScope){
    val recBooks = mutableListOf<RecPeople>()

    // Books synced from the app a friend shared (empty when there is none)
    val dbBooks = coldBootSync(scope) as List<RecPeople>

    val allBook = database.bookDao.selectAll()

    // The network is used only when both sources are empty. With no synced books but a non-empty
    // shelf, the else branch adds an empty list, so no books are mapped.
    if (dbBooks.isEmpty() && (allBook == null || allBook.isEmpty())) {
        val deviceID = AppConfig.getDeviceID()
        val recBooksResult = scope.Get<List<RecPeople>>("/get/cold-boot"){
            param("inviter", deviceID)
        }.await()
        recBooks.addAll(recBooksResult)
    } else {
        recBooks.addAll(dbBooks)
    }

    withContext(Dispatchers.IO) { mapRecPeopleToBooks(recBooks) }

    // Both of these lines run only after mapping succeeds, so an exception before them skips both.
    AppConfig.firstUseTime = System.currentTimeMillis()
    guideLiveData.value = true
}
