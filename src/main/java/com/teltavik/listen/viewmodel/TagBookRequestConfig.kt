/*
 * Fills a GET builder with query params read from a TagBookViewModel at invocation time: gender
 * from page, type from sort, tags, language, start from total and limit from pageSize. If tag
 * conversion throws, the stack trace is printed and the unconverted tagId is sent.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.util.ClassNameParts
import f1.GetRequestBuilder
import converter.ChineseConverter

class TagBookRequestConfig(private val model: TagBookViewModel) : (GetRequestBuilder) -> Unit {
    override fun invoke(builder: GetRequestBuilder) = builder.run {
        intParam("gender", model.page)
        param("type", model.sort)
        var tags: String = model.tagId
        try {
            // Converts the tag text to simplified Chinese before sending it
            val temp: String = ChineseConverter.getInstance().getConverter("zh2Hans")
                .convert(ChineseConverter.getInstance().getConverter("zh2CN").convert(tags))
            tags = temp
        } catch (e: Exception) {
            e.printStackTrace()
            val classNames = ClassNameParts.classNames
        }
        param("tags", tags)
        param("language", AppConfig.language)
        intParam("start", model.total)
        intParam("limit", model.pageSize)
    }
}
