/*
 * Adapts PageView.refreshPage into a plain (TextPage) -> Unit callback.
 */
package com.teltavik.listen.view.reader

import com.teltavik.listen.view.reader.entities.TextPage

class PageRefreshHandler(private val pageView: PageView) : (TextPage) -> Unit {
    override fun invoke(textPage: TextPage) {
        pageView.refreshPage(textPage)
    }
}
