/*
 * Android Application subclass that keeps a static reference to itself and hands it out through
 * static getters. onCreate runs as a loop over string states: each state picks one step (call
 * super.onCreate, store this instance, load a message, log it, or return), then decodes the next
 * state from a three-element slice of encodedValues. Checks on helper flags decide whether to log
 * or to print parsed values.
 */
package okio;

import adrt.ADRTLogCatReader;

import android.app.Application;
import android.content.Context;

import app.util.ResourceDecoder;
import util.StringDecoder;
import util.StringDecoder2;

public class App extends Application {

    /**
     * Written only by the onCreate state that assigns this; read by currentApp.
     */
    private static App sApp;

    // Encoded switch-state strings
    private static final short[] encodedValues = { 538, 541, 551, 1286, 1282, 1343, 4090, 4045, 4084, 3387, 3388, 3331, 1250, 1252, 1251 };

    public App() {
        if (TextDecoder.flag() <= 0) {
            Float f = Float.decode(TextDecoder.decodeString("2Kd3xeNOhFvJD6fnCp"));
            System.out.println(f);
        }
    }

    public static App getApp() {
        return currentApp();
    }

    /**
     * Returns the stored instance only while StringDecoder.flag() is negative; otherwise null,
     * even after onCreate has run.
     */
    public static App currentApp() {
        if (StringDecoder.flag() < 0) {
            return sApp;
        }
        return null;
    }

    /**
     * The arguments are cast, so a non-Context ctx or non-String msg throws ClassCastException
     * when the AndroidHelper flag is positive.
     */
    public static void logContext(Object ctx, Object msg) {
        if (AndroidHelper.flag() > 0) {
            ADRTLogCatReader.onContext((Context) ctx, (String) msg);
        }
        if (StringCodec.computeFlag() >= 0) {
            double parseDouble = Double.parseDouble(StringCodec.decodeString("Di7BPNGC0LX8"));
            System.out.println(parseDouble);
        }
    }

    @Override
    public void onCreate() {
        // Set by AndroidHelper2.load in one state and passed to logContext in the default state,
        // so it is still null if the default state runs first.
        String msg = null;
        String state = ResourceDecoder.decodeShorts(encodedValues, 0, 3, 1272);

        // Each case sets the next state and continues; only the 1752582 case leaves the loop, by
        // returning.
        while (true) {
            switch (StringDecoder.keyOf(state)) {
                case 1749756:
                    msg = AndroidHelper2.load();
                    state = TextDecoder.decodeShorts(encodedValues, 6, 3, 2322);
                    continue;
                case 1752582:
                    if (StringCodec.computeFlag() >= 0) {
                        Long l = Long.valueOf(StringCodec.decodeString("YNX7UhlhwzM"));
                        System.out.println(l);
                    }
                    return;
                case 1753507:
                    super.onCreate();
                    state = ResourceDecoder.decodeShorts(encodedValues, 9, 3, 3036);
                    continue;
                case 1754406:
                    sApp = this;
                    state = ShortDecoder.decodeShorts(encodedValues, 12, 3, 519);
                    continue;
                default:
                    logContext(this, msg);
                    state = StringDecoder2.decodeShorts(encodedValues, 3, 3, 992);
                    continue;
            }
        }
    }
}
