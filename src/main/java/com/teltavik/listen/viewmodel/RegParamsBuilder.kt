/*
 * Adds the registration parameters to a POST request: device id, platform, app language, the
 * device's default time zone id and a fixed app name.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.AppConfig
import httprequest.PostRequestBuilder
import java.util.TimeZone

val RegParamsBuilder: PostRequestBuilder.() -> Unit = {
    param("dev_id", AppConfig.getDeviceID())
    param("platform", "android")
    param("language", AppConfig.language)
    param("timezone", TimeZone.getDefault().id)
    param("appName", "com.sleepsounds.dztmmd")
}
