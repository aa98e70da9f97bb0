/*
 * Fetches a book's chapter catalogue and returns null instead of throwing when the request fails.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.Get
import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.network.bean.Catalogue
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ChapterFetcher(id: String, catalogueCode: String?): BaseResponse<Catalogue>? {
    return try {
        // CatalogueQueryLambda adds the catalogueCode settings to the request.
        Get<BaseResponse<Catalogue>>("/new/book/chapters/$id", block = CatalogueQueryLambda(catalogueCode))
            .await()
    } catch (t: Exception) {
        // Failures are only logged; callers must handle the null result.
        t.printStackTrace()
        null
    }
}
