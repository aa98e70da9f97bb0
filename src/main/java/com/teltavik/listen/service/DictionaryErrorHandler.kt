/*
 * Ignores the message, posts an error_dictionary CallStatusEvent on the default EventBus, pauses
 * background music and sets the service's started flag.
 */
package com.teltavik.listen.service

import com.teltavik.listen.util.BgmPlayer
import event.CallStatusEvent

class DictionaryErrorHandler(
    private val service: BookAudioService
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        org.greenrobot.eventbus.EventBus.getDefault().post(CallStatusEvent("error_dictionary"))
        BgmPlayer.pauseBgm()
        service.started = true
    }
}
