package httpclient

import okhttp3.OkHttpClient

/** The download client of http.HttpClientConfig. */
object HttpClientConfig {
    @JvmStatic
    val okHttpClient: OkHttpClient get() = http.HttpClientConfig.httpClient
}
