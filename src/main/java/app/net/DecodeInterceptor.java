/*
 * OkHttp interceptor that Base64-decodes the response body and returns it as an application/json
 * body, for requests whose URL passes the w_2.u0 check against a fixed prefix. Other requests pass
 * through unchanged.
 */
package app.net;

import android.util.Base64;

import java.io.IOException;

import kotlin.text.w_2;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DecodeInterceptor implements Interceptor {
   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Request request = chain.request();
      Response response;
      if(w_2.u0(request.url().toString(), "https://api.example", false)) {
         Response original = chain.proceed(request);
         ResponseBody body = original.body();
         String encoded;
         ResponseBody decoded;
         // Responses from this host carry Base64-encoded JSON
         if(body != null && (encoded = body.string()) != null) {
            // body.string() reads the whole body into memory and consumes it. Flag 0 is
            // Base64.DEFAULT, and malformed input throws IllegalArgumentException out of
            // intercept.
            byte[] bytes = Base64.decode(encoded, 0);
            MediaType type = MediaType.Companion.parse("application/json");
            decoded = ResponseBody.Companion.create(type, bytes);
         } else {
            decoded = null;
         }

         // When the body was null, the rebuilt response also has a null body.
         response = original.newBuilder().body(decoded).build();
      } else {
         response = chain.proceed(request);
      }

      return response;
   }
}
