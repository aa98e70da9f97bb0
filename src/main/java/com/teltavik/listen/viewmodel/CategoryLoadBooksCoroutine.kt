/*
 * Loads a page of category books into model.booksLiveData and uses model.loading to drop calls
 * that overlap. A refresh resets total to zero and can post LoadLoading. Otherwise the fetched
 * page is appended to the list already shown.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.network.bean.RecPeople
import kotlinx.coroutines.CoroutineScope

internal val CategoryLoadBooksCoroutine: suspend CoroutineScope.(CategoryBookViewModel, Boolean, Boolean) -> Unit =
    { model, isRefresh, showLoading ->
        if (!model.loading) {
            model.loading = true
            if (isRefresh) {
                model.total = 0
                if (showLoading) {
                    model.booksLiveData.value = LoadLoading.INSTANCE
                }
            }
            // typeOf keeps the List<RecPeople> element type, so the converter can build typed
            // items.
            var temp = CategoryBookRequestCoroutine<List<RecPeople>>("/category/by", null) { model.categoryBookRequestBuilder(this) }.await()
            // total is an item offset, not a page number: after a 20-item load from 0 it becomes
            // 20.
            model.total = model.total + temp.size
            // If the current state is not LoadSuccess, for example loading or error, the new page
            // replaces it instead of being appended.
            if (!isRefresh && model.booksLiveData.value is LoadSuccess) {
                val value = model.booksLiveData.value as LoadSuccess
                // Old items come first, so 20 shown plus 20 fetched gives a 40-item list.
                temp = (value.data as List<RecPeople>).plus(temp)
            }
            model.booksLiveData.value = LoadSuccess(temp)
        }
    }
