package com.teltavik.listen.ui.read

/**
 * Forwards each boolean it receives to the activity's refreshReadView.
 */
class ReadActivityBooleanListener(private val activity: ReadActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.refreshReadView(p1)
    }

}
