/*
 * Sets up a catalogue request with a StatusConverter and the https=1 query parameter.
 */
package com.teltavik.listen.viewmodel

import f1.UrlRequest
import net.calranix.StatusConverter

class CatalogueQueryLambda(private val catalogueCode: String?) : Function1<UrlRequest, Unit> {
    override fun invoke(getRequestBuilder: UrlRequest) {
        getRequestBuilder.converter = StatusConverter()
        getRequestBuilder.httpUrl.setQueryParameter("https", "1")
        // Null or empty codes send no chapters_md5 parameter at all.
        if (!catalogueCode.isNullOrEmpty()){
            getRequestBuilder.httpUrl.setQueryParameter("chapters_md5", catalogueCode)
        }
    }
}
