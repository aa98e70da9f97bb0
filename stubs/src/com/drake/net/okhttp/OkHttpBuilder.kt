// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves.
package com.drake.net.okhttp

import com.drake.net.interceptor.c_2
import okhttp3.OkHttpClient

/** The client with Net's interceptor added once. */
fun OkHttpClient.toNetOkhttp(): OkHttpClient =
    if (interceptors.contains(c_2.a)) this else newBuilder().addInterceptor(c_2.a).build()
