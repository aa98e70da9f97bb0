/*
 * Configures a home-page request keyed by page and language, with a_2.READ.
 */
package com.teltavik.listen.viewmodel

import b1.a_2
import com.teltavik.listen.data.AppConfig
import f1.e_2

internal class HomepageRequestConfigurer2(private val model: HomepageViewModel) : (e_2) -> Unit {
    override fun invoke(request: e_2) {
        val page = model.page
        val config = AppConfig
        // Page 2 and language "en" give "/get/home-page2en".
        request.c("/get/home-page$page${config.language}")

        request.d(a_2.READ)
        request.j("type", model.page)
        request.k("language", config.language)
    }
}
