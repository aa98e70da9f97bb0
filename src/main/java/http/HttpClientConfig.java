package http;

import app.net.DecodeInterceptor;
import app.net.ErrorLogInterceptor;
import app.net.HeaderInterceptor;

import com.teltavik.listen.App;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

import network.ResponseInterceptor;
import network.SignInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The app's OkHttp set-up: the API client's builder with its cache and interceptors (App adds Net's
 * interceptor and builds it), and a plain client for file downloads.
 */
public final class HttpClientConfig {
    public static final HttpLoggingInterceptor loggingInterceptor =
            new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);

    /**
     * Outermost first: headers, then the signature over the final URL and body; on the way back the
     * body is Base64-decoded before the code-1001 check reads it.
     */
    public static final Lazy<OkHttpClient.Builder> clientBuilder = LazyKt.lazy(() -> {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new SignInterceptor())
                .addInterceptor(new ErrorLogInterceptor());
        App app = App.currentApp;
        if (app != null) {
            builder.cache(new Cache(new File(app.getCacheDir(), "net_cache"), 64L * 1024 * 1024))
                    .addInterceptor(new ResponseInterceptor(app));
        }
        return builder.addInterceptor(new DecodeInterceptor()).addInterceptor(loggingInterceptor);
    });

    /** For downloads (voices, background music): their bodies are files, not API answers. */
    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
}
