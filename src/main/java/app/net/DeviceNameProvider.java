package app.net;

import android.os.Build;

import kotlin.jvm.functions.Function0;

/**
 * Gives the device name sent in the devName header.
 */
public final class DeviceNameProvider implements Function0<String> {
    public static final DeviceNameProvider INSTANCE = new DeviceNameProvider();

    @Override
    public final String invoke() {
        return Build.MODEL;
    }
}
