/*
 * Sets GsonConverter on a GET request and adds type, dev_id and language parameters for a
 * third-party app sync.
 */
package com.teltavik.listen.viewmodel

import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.data.bean.ThirdAppSync
import net.calranix.GsonConverter
import httprequest.GetRequestBuilder

class ThirdAppSyncParamsBuilder(private val thirdAppSync: ThirdAppSync) : (GetRequestBuilder) -> Unit {
    override fun invoke(getRequest: GetRequestBuilder) {
        getRequest.converter = GsonConverter()
        AppConfig.let {
            // type comes from AppConfig.gender, not from the sync object.
            getRequest.addParam("type", it.gender)
            // dev_id comes from thirdAppSync.deviceId, not from AppConfig.getDeviceID().
            getRequest.addStringParam("dev_id", thirdAppSync.deviceId)
            getRequest.addStringParam("language", it.language)
        }
    }
}
