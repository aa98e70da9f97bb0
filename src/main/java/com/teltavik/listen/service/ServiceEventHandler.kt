package com.teltavik.listen.service

import event.CallStatusEvent

class ServiceEventHandler(
    private val service: BookAudioService
) : (CallStatusEvent) -> Unit {

    override fun invoke(it: CallStatusEvent) {
        // Event names other than these two are ignored.
        when (it.eventName) {
            "call_status_change" -> service.handlePhoneState(it.callState)

            "media_bt_change" -> service.handleMediaKey(it.keyCode)
        }
    }
}
