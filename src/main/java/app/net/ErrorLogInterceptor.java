/*
 * Logs an api_load_fail analytics event whenever a call returns a non-success status or throws.
 * The event's oper value is the URL followed directly, with no separator, by the HTTP message or
 * the exception message.
 */
package app.net;

import analytics.Analytics;
import kotlin.Pair;

import com.teltavik.listen.util.CoreUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ErrorLogInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();

        try {
            Response response = chain.proceed(request);
            if (!response.isSuccessful()) {
                Analytics.logEvent("api_load_fail", CoreUtils.pairToMap(new Pair("oper", url + response.message())));
            }

            return response;
        } catch (Exception e) {
            Analytics.logEvent("api_load_fail", CoreUtils.pairToMap(new Pair("oper", url + e.getMessage())));
            // After an exception the request is sent once more. If that attempt also throws, the
            // exception leaves intercept.
            return chain.proceed(request);
        }
    }
}
