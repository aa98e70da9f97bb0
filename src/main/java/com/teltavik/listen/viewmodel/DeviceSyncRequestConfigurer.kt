/*
 * Configures a device-sync GET request: it installs a Gson converter, then sets the gender-based
 * type, the device id from the given ThirdAppSync and the app language as parameters.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.data.bean.ThirdAppSync
import net.calranix.GsonConverter
import httprequest.GetRequestBuilder

class DeviceSyncRequestConfigurer(
    private val thirdAppSync: ThirdAppSync,
) : (GetRequestBuilder) -> Unit {
    override fun invoke(thisGet: GetRequestBuilder) {
        thisGet.converter = GsonConverter()
        with(thisGet) {
            setParam("type", AppConfig.gender)
            param("dev_id", thirdAppSync.deviceId)
            param("language", AppConfig.language)
        }
    }
}
