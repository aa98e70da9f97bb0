/*
 * Sends call_status_change event text to handlePhoneState and media_bt_change event values to
 * handleMediaKey, and ignores any other action.
 */
package com.teltavik.listen.service

import event.CallStatusEvent

class ServiceEventHandler(
    private val service: BookAudioService
) : (CallStatusEvent) -> Unit {

    override fun invoke(it: CallStatusEvent) {
        when (it.action) {
            "call_status_change" -> service.handlePhoneState(it.text)

            "media_bt_change" -> service.handleMediaKey(it.value)
        }
    }
}
