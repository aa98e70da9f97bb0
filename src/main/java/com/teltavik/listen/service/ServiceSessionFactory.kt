/*
 * Creates a new BookAudioActionReceiver bound to the service on every call.
 */
package com.teltavik.listen.service

class ServiceSessionFactory(private val service: BookAudioService) : Function0<BookAudioActionReceiver> {
    override fun invoke(): BookAudioActionReceiver {
        return BookAudioActionReceiver(service)
    }
}
