package com.teltavik.listen.ui.dialog

import request.GetRequestBuilder

object DelxsappTypeParamSetter : Function1<GetRequestBuilder, Unit> {
    override fun invoke(p1: GetRequestBuilder) {
        // Used as a request block; it adds a fixed type query parameter.
        p1.addParam("type", "delxsapp")
    }
}
