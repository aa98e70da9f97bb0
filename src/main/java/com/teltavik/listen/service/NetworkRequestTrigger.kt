/*
 * Ignores its Unit argument and calls the service's loadBookInfo with both flags true.
 */
package com.teltavik.listen.service

class NetworkRequestTrigger(
    private val service: BookAudioService
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        service.bookAudioNetworkRequestHelper.loadBookInfo(true, true)
    }
}
