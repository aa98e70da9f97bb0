/*
 * Request configurer that adds the parameter type=delxsapp to any UrlRequest it is applied to.
 */
package com.teltavik.listen.ui.dialog

import com.drake.net.request.UrlRequest

object DelxsappTypeParamSetter : Function1<UrlRequest, Unit> {
    override fun invoke(p1: UrlRequest) {
        p1.param("type", "delxsapp")
    }
}
