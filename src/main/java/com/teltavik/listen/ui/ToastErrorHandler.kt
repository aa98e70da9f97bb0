package com.teltavik.listen.ui

import com.facebook.appevents.n_2

internal class ToastErrorHandler(
    private val activity: BookDetailActivity
) : Function1<Int, Unit> {
    override fun invoke(messageResId: Int) {
        // The resource id is resolved to text before it is passed on.
        n_2.f(
            activity,
            activity.getString(messageResId)
        )
    }
}
