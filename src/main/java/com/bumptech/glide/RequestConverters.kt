package com.bumptech.glide

import com.drake.net.convert.NetConverter
import com.drake.net.request.converter
import okhttp3.Request

/** The app's helper packed under this name: the converter a request carries (as c_2.n). */
object RequestConverters {
    @JvmStatic
    fun converter(request: Request): NetConverter = request.converter()
}
