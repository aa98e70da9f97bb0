package com.teltavik.listen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/**
 * Runs the app under Robolectric the way the start command and the job tests do: the stand-in
 * server on loopback (listen.host points the app at it), activities built from the intents the
 * app itself starts, and the main looper pumped while background work finishes.
 */
public final class AppRun {
    private static int port;
    private static Application started;

    private AppRun() {
    }

    /** Starts the stand-in server once per JVM; call before the Application is created. */
    public static synchronized void server() throws Exception {
        if (port == 0) {
            port = AppServer.start(0);
            System.setProperty("listen.host", "http://127.0.0.1:" + port);
        }
    }

    /**
     * Gives the device its ANDROID_ID, which Robolectric leaves unset, and creates the manifest's
     * startup provider (DataStore, WorkManager) once per Application, as Android does before the
     * first activity; Robolectric leaves providers to the test.
     */
    public static void startup() {
        // A MediaPlayer called in a state that does not allow it goes to its error state, as on a
        // device, instead of failing inside Robolectric's shadow.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        Application app = RuntimeEnvironment.getApplication();
        if (started != app) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
            Robolectric.setupContentProvider(InitializationProvider.class, "com.teltavik.listen.androidx-startup");
            started = app;
        }
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        startup();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        pump(300);
        return controller.get();
    }

    /** Runs the main looper for ms of app time, letting background threads post back. */
    public static void pump(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, built and shown, or null. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
