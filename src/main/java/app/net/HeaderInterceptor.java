/*
 * Adds device, app and locale headers to each outgoing request and rebuilds its URL with the same
 * scheme, host and port. If anything in the try block throws, including the first proceed, the
 * original request is sent without the added headers.
 */
package app.net;

import lazy.Lazies;
import app.common.ProxyCheck;
import app.core.Lazy;

import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.util.LazyProviders;

import java.io.IOException;
import java.util.Locale;

import netconfig.AppContextHolder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
   /**
    * The device name is computed once, on first use, through DeviceNameProvider.
    */
   public static final Lazy devName = Lazies.lazy(DeviceNameProvider.INSTANCE);


   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Request request = chain.request();

      Response response;
      try {
         Locale locale = Locale.getDefault();
         // header() replaces any existing value of the same name. The device ID goes out under m2,
         // deviceId, gyId and dev_id. ts is in whole seconds, so 12345678 ms becomes "12345".
         Request.Builder builder = request.newBuilder().header("m2", AppConfig.INSTANCE.getDeviceID()).header("deviceId", AppConfig.INSTANCE.getDeviceID()).header("Keep-Alive", "300").header("ts", String.valueOf(System.currentTimeMillis() / (long)1000)).header("Connection", "Keep-Alive").header("Cache-Control", "no-cache").header("appName", "com.example.app");
         builder = builder.header("vc", String.valueOf(((Number)LazyProviders.versionCode.getValue()).longValue()));
         builder = builder.header("vn", (String)LazyProviders.appVersionName.getValue()).header("channel", "defChannel");
         builder = builder.header("language", (String)LazyProviders.localeLanguageTag.getValue()).header("devName", (String)devName.getValue());
         builder = builder.header("country", locale.getCountry()).header("gyId", AppConfig.INSTANCE.getDeviceID());
         // The proxy header carries "true" or "false" from ProxyCheck for the application context.
         builder = builder.header("proxy", String.valueOf(ProxyCheck.isUsingProxy(AppContextHolder.context))).header("dev_id", AppConfig.INSTANCE.getDeviceID());
         String method = request.method();
         HttpUrl url = request.url();
         // The URL builder copies the path and query from the original, so scheme, host and port
         // are only set again to the same values. The method and body are kept.
         response = chain.proceed(builder.method(method, request.body()).url(url.newBuilder().scheme(url.scheme()).host(url.host()).port(url.port()).build()).build());
      } catch (Exception e) {
         response = chain.proceed(request);
      }

      return response;
   }
}
