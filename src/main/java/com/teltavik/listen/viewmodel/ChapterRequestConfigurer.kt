/*
 * Sets up chapter requests and adds chapters_md5 only when a catalogue code is given.
 */
package com.teltavik.listen.viewmodel

import f1.e_2
import net.calranix.b_2

internal class ChapterRequestConfigurer(
    private val catalogueCode: String?,
) : (e_2) -> Unit {
    override fun invoke(request: e_2) {
        request.b = b_2()
        request.k("https", "1")
        // Null and "" both skip it.
        if (!catalogueCode.isNullOrEmpty()) {
            request.k("chapters_md5", catalogueCode)
        }
    }
}
