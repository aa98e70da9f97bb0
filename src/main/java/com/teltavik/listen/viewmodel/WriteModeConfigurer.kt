/*
 * Request configurer that passes a_2.WRITE to the request's d.
 */
package com.teltavik.listen.viewmodel

import b1.a_2
import f1.e_2

/**
 * 写入缓存
 */
object WriteModeConfigurer : (e_2) -> Unit {
    override fun invoke(request: e_2) {
        request.d(a_2.WRITE)
    }
}
