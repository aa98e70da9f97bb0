/*
 * Adds three fixed client parameters via j to the config request.
 */
package com.teltavik.listen.viewmodel

import f1.b_2

internal object ConfigRequestParams : (b_2) -> Unit {
        override fun invoke(request: b_2) {
            request.j("dev_type", "android")
            request.j("app_qudao", "store-gp")
            request.j("app_name", "com.example.app")
        }
    }
