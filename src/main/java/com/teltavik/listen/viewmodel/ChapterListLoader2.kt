/*
 * Loads a book's chapter list off the main thread and returns null instead of throwing when the
 * fetch or the conversion fails.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.network.bean.Catalogue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal class ChapterListLoader2(
    private val id: String,
    private val catalogueCode: String?,
) {

    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<Catalogue>? {
        try {
            // For id "42" the path is "/new/book/chapters/42".
            val path = "/new/book/chapters/${id}"
            val block = ChapterRequestConfigurer(catalogueCode)
            return com.drake.net.internal.NetDeferred(
                scope.async(Dispatchers.IO + SupervisorJob()) {
                    ChapterListFetcher(path, null, block)(this)
                }
            ).await()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }
}
