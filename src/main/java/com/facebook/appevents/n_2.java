package com.facebook.appevents;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.teltavik.listen.util.MainThreadHelper;
import com.teltavik.listen.util.ShowToastRes;
import com.teltavik.listen.util.ShowToastResLambda;
import com.teltavik.listen.util.ShowToastText;
import com.teltavik.listen.util.ShowToastTextLambda;

/**
 * The app's toast helpers that the packer merged under this name. The toast in a is shared, so a
 * new message replaces the one shown; each call shows it on the main thread.
 */
public final class n_2 {
    public static Toast a;

    private n_2() {
    }

    /** A string resource, with the app's context. */
    public static void d(int message) {
        MainThreadHelper.runOnMainThread(new ShowToastRes(message));
    }

    public static void e(int message, Context context) {
        MainThreadHelper.runOnMainThread(new ShowToastResLambda(context, message));
    }

    public static void f(Context context, CharSequence message) {
        MainThreadHelper.runOnMainThread(new ShowToastTextLambda(context, message));
    }

    public static void g(Fragment fragment, CharSequence message) {
        f(fragment.requireContext(), message);
    }

    /** A text, with the app's context. */
    public static void h(CharSequence message) {
        MainThreadHelper.runOnMainThread(new ShowToastText(message));
    }
}
