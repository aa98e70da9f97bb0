/*
 * Asks the activity's read view to refresh itself on each invocation.
 */
package com.teltavik.listen.ui.read

class ReadViewRefreshAction(
    private val activity: ReadActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.binding.readView.refresh()
    }
}
