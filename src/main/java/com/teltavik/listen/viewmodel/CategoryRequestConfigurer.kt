/*
 * Configures the category request with a language-suffixed string, a_2.WRITE and a language
 * parameter.
 */
package com.teltavik.listen.viewmodel

import b1.a_2
import com.teltavik.listen.data.AppConfig
import f1.e_2

internal object CategoryRequestConfigurer : (e_2) -> Unit {
        override fun invoke(request: e_2) {
            val config = AppConfig
            // No separator is added, so language "en" gives "/category/allen".
            request.c("/category/all${config.language}")
            request.d(a_2.WRITE)
            request.k("language", config.language)
        }
}
