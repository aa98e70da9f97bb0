/*
 * Completion handler for an AndroidScope that refreshes the read view with false only when built
 * with isFirst true, whether or not an error occurred.
 */
package com.teltavik.listen.ui.read

internal class ReadActivityFinallyHandler(
    private val isFirst: Boolean,
    private val activity: ReadActivity
) : (com.drake.net.scope.AndroidScope, Throwable?) -> Unit {

    override fun invoke(scope: com.drake.net.scope.AndroidScope, error: Throwable?) {
        if (isFirst) {
            activity.refreshReadView(false)
        }
    }
}
