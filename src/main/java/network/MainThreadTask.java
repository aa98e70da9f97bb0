/*
 * Runs one of three actions, chosen by kind, when its Handler runs it. The task carries a target
 * and a Serializable argument, and run() casts both by kind, so callers must pair them: kind 0
 * with a ResponseInterceptor and a String message, kind 1 with a StatusCallback (which may be
 * null) and an AtomicBoolean, and any other kind with the tiktok appevents types.
 */
package network;

import android.text.TextUtils;
import android.widget.Toast;

import analytics.AdConfig;
import analytics.AnalyticsManager;
import callback.StatusCallback;

import com.teltavik.listen.util.ClassNameParts;
import com.tiktok.appevents.e_2;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * kind 0: shows a toast, kind 1: checks the analytics config, otherwise: forwards an event.
 */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Serializable arg;

    public MainThreadTask(Object target, Serializable arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Serializable arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ResponseInterceptor interceptor = (ResponseInterceptor) target;
                String message = (String) arg;
                // Duration 0 is Toast.LENGTH_SHORT. The interceptor's context is used, and
                // ResponseInterceptor posts this task through a Handler built on the main looper.
                Toast.makeText(interceptor.context, message, 0).show();
                return;
            }
            case 1: {
                StatusCallback callback = (StatusCallback) target;
                AtomicBoolean ready = (AtomicBoolean) arg;
                int ignored = e_2.h;
                try {
                    AdConfig config = AnalyticsManager.config;
                    String empty = "";
                    // Ready only when both appId and the access token ttId are non-empty; a null
                    // config counts as empty for both.
                    if (!TextUtils.isEmpty(config == null ? "" : config.appId)) {
                        AdConfig current = AnalyticsManager.config;
                        if (!TextUtils.isEmpty(current != null ? current.ttId : empty)) {
                            // The flag is only ever set to true here. When either value is empty,
                            // it is left as it was, so a flag created as false stays false.
                            ready.set(true);
                            if (callback != null) {
                                List parts = ClassNameParts.parts;
                            }
                            return;
                        }
                    }
                    if (callback != null) {
                        List parts = ClassNameParts.parts;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                e_2 logger = (e_2) target;
                com.tiktok.appevents.d event = (com.tiktok.appevents.d) arg;
                int ignored = e_2.h;
                // Any kind other than 0 or 1, for example 2, reaches this branch. A target or arg
                // of another type throws ClassCastException out of run().
                logger.f(event);
                return;
            }
        }
    }
}
