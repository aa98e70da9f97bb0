/*
 * Fills the GET request for one page of a category's books. Paging values are added as params.
 * Category, keyword and the optional sort and language are set directly on the URL query. A null
 * sort or language leaves that key out.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.AppConfig
import netrequest.GetRequestBuilder
import textformat.QueryValueFormatter

internal fun CategoryBookViewModel.categoryBookRequestBuilder(getRequest: GetRequestBuilder){
    // The "gender" param is given the value of page.
    getRequest.param("gender", page)
    sort?.let { getRequest.httpUrl.setQueryParameter("type", it) }

    // categoryId and keyword go through QueryValueFormatter before they are set as "major" and
    // "minor".
    val encodedCategoryId = QueryValueFormatter.format(categoryId)
    getRequest.httpUrl.setQueryParameter("major", encodedCategoryId)

    val encodedKeyword = QueryValueFormatter.format(keyword)
    getRequest.httpUrl.setQueryParameter("minor", encodedKeyword)

    val language = AppConfig.language
    language?.let { getRequest.httpUrl.setQueryParameter("language", it) }

    // start is read from total, not from page, and limit from pageSize.
    getRequest.param("start", total)
    getRequest.param("limit", pageSize)

}
