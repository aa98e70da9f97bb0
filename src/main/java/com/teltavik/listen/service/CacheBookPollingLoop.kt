/*
 * Cycles through the shared CacheBookService.downloads list, one entry every five seconds, and
 * checks each entry's work state through DownloadStateNotifier on the IO dispatcher. It advances
 * the service's currentIndex, and it ends when the scope is cancelled or the list is empty.
 */
package com.teltavik.listen.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class CacheBookPollingLoop(
    private val service: CacheBookService
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val size = CacheBookService.downloads.size
            if (size <= 0) return
            // Example: with size 3 and currentIndex 2, nextIndex is 3, so it wraps to 0.
            val nextIndex = service.currentIndex + 1
            if (nextIndex >= size) {
                service.currentIndex = 0
            } else {
                service.currentIndex = nextIndex
            }
            val nowShow = CacheBookService.downloads[service.currentIndex]
            withContext(Dispatchers.IO) {
                DownloadStateNotifier(service, nowShow, size).notifyState()
            }
            delay(5000)
        }
    }
}
