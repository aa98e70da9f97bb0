package network;

import android.content.Context;
import android.os.Handler;

import com.teltavik.listen.App;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import core.Result;
import core.Unit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class ResponseInterceptor implements Interceptor {
    public final Context context;
    public final Handler handler;
    /**
     * Milliseconds of the last posted toast; 0 until the first one, so the first 1001 always
     * toasts.
     */
    public long lastToastTime;

    public ResponseInterceptor(App app) {
        this.context = app;
        // Toasts must be shown on the main looper, so they are posted through this handler.
        this.handler = new Handler(app.getMainLooper());
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Object outcome;
        try {
            ResponseBody body = response.body();
            if (body != null) {
                // bytes() reads the whole body and closes it, so it can be read only once. The
                // bytes, not the decoded text, are passed on, so files such as zips stay intact.
                byte[] bytes = body.bytes();
                String content = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
                Object parseResult;
                try {
                    // Non-JSON content throws here; the error is only printed and the response is
                    // still passed on with its rebuilt body.
                    JSONObject json = new JSONObject(content);
                    int code = json.optInt("code");
                    String message = json.optString("msg");
                    // code 1001: show the server message, at most once every 5 seconds
                    if (code == 1001 && System.currentTimeMillis() - this.lastToastTime > 5000L) {
                        // Example: a toast at 10000 ms blocks a later 1001 at 14000 ms; one at
                        // 15001 ms is shown.
                        this.lastToastTime = System.currentTimeMillis();
                        this.handler.post(new MainThreadTask(this, message, 0));
                    }
                    parseResult = Result.constructor_impl(Unit.INSTANCE);
                } catch (Throwable e) {
                    parseResult = Result.constructor_impl(KotlinIntrinsics.createFailure(e));
                }
                Throwable error = Result.exceptionOrNull_impl(parseResult);
                if (error != null) {
                    error.printStackTrace();
                }
                // the body was consumed above, so it is rebuilt from the read content
                ResponseBody newBody = ResponseBody.Companion.create(bytes, body.contentType());
                return response.newBuilder().body(newBody).build();
            }
            // With no body, or if reading fails, the original response is returned unchanged.
            outcome = Result.constructor_impl(null);
        } catch (Throwable e) {
            outcome = Result.constructor_impl(KotlinIntrinsics.createFailure(e));
        }
        Result.exceptionOrNull_impl(outcome);
        return response;
    }
}
