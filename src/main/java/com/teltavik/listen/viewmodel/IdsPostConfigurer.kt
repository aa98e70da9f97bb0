/*
 * Configures a POST request to parse replies with Gson and send the ids, app language and shelf
 * update time, using an empty string when that time is null.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.AppConfig
import net.calranix.GsonConverter
import request.PostRequestBuilder

class IdsPostConfigurer(val ids: String) : Function1<PostRequestBuilder, Unit> {
    override fun invoke(p: PostRequestBuilder) {
        p.converter = GsonConverter()
        p.addQueryParam("id", ids)
        p.addQueryParam("language", AppConfig.language)
        p.addQueryParam("infoUpTime", AppConfig.shelfLastUpTime ?: "")
    }

}
