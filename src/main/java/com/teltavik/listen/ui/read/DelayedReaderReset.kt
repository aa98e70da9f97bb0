/*
 * Clears ReaderState.stateFlag if it is set, then posts a ReadActionTask with argument 2 on the
 * activity's handler.
 */
package com.teltavik.listen.ui.read

import com.teltavik.listen.view.reader.ReaderState

class DelayedReaderReset(
    private val activity: ReadActivity
) : Function0<Unit> {
    override fun invoke() {
        if (ReaderState.stateFlag) {
            ReaderState.stateFlag = false
        }
        // The task runs 100 ms later on the handler, not inline during this call.
        activity.handler.postDelayed(
            ReadActionTask(activity, 2),
            100
        )
    }
}
