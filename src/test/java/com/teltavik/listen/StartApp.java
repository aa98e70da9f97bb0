/*
 * Runs as a plain Java program. main starts the server and runs this one test through JUnit so
 * that Robolectric builds the app, then prints any failure traces and exits with 0 on success or 1
 * otherwise. The test resolves the launcher activity from the manifest and follows each activity
 * the app starts through AppRun.next until none is left. Wherever a shown view with id start
 * appears, it presses that view. It then renders the last activity's window into a bitmap.
 */
package com.teltavik.listen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.AppServer;

/**
 * The README's start command: the stand-in server, then the app as Android starts it (the
 * manifest's Application, then its launcher activity, then each activity it starts). Prints each
 * activity and its visible texts, presses Start on the first-run guide, and saves a PNG of the
 * last screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    public static void main(String[] args) throws Exception {
        // Must be set before runClasses starts Robolectric.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The test class has no @BeforeClass of its own, so the server is started here;
        // AppRun.server starts it only once per JVM.
        AppRun.server();
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Stopped before System.exit, which ends the JVM even if other threads are still running.
        AppServer.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Finds the manifest's MAIN/LAUNCHER activity; if none matched, info would be null and the
        // next line would throw.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = AppRun.launch(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher);
        show(activity);
        AppRun.pump(1500);
        // Ends when next() returns null because the app started nothing more; activity keeps the
        // last one built, for the screenshot.
        for (Activity next = AppRun.next(); next != null; next = AppRun.next()) {
            activity = next;
            show(activity);
            View start = activity.findViewById(R.id.start);
            // isShown skips a start view that is in the layout but hidden by itself or by a
            // parent.
            if (start != null && start.isShown()) {
                System.out.println("-- pressing Start");
                start.performClick();
                AppRun.pump(3000);
            }
        }
        View root = activity.getWindow().getDecorView();
        // The size comes from the decor view's layout; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path: the file goes under target in the working directory, which must already
        // exist or FileOutputStream throws.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + file.getAbsolutePath());
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : AppRun.texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }
}
