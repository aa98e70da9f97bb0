/*
 * Calls showLoading(false) on lfl, then loads the activity's url into webView.
 */
package com.teltavik.listen.base

class WebLoader(private val activity: BaseWebActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.lfl.showLoading(false)
        activity.binding.webView.loadUrl(activity.url)
    }
}
