package com.teltavik.listen.ui.read

private class ReadActivityFinallyHandler(
    private val isFirst: Boolean,
    private val activity: ReadActivity
) : (com.drake.net.scope.c_2, Throwable?) -> Unit {

    /**
     * Called whether or not error is null; only the first load refreshes.
     */
    override fun invoke(scope: com.drake.net.scope.c_2, error: Throwable?) {
        if (isFirst) {
            activity.refreshReadView(false)
        }
    }
}
