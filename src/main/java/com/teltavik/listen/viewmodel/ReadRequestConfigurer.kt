/*
 * Passes only a_2.READ to d and sets nothing else.
 */
package com.teltavik.listen.viewmodel

import b1.a_2
import f1.e_2

internal object ReadRequestConfigurer : (e_2) -> Unit {
    override fun invoke(request: e_2) {
        request.d(a_2.READ)
    }
}
