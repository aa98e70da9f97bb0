package com.teltavik.listen.ui

import com.facebook.appevents.n_2

internal class ToastErrorHandler(
    private val activity: BookDetailActivity
) : Function1<Any, Unit> {
    override fun invoke(messageResId: Any) {
        // The resource id is resolved to text before it is passed on; a failure of the load
        // shows the load-failure text.
        n_2.f(
            activity,
            activity.getString(messageResId as? Int ?: com.teltavik.listen.R.string.load_failure)
        )
    }
}
