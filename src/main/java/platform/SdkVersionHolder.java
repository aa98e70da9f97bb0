package platform;

/**
 * The Android SDK level the running system reports, or null where there is no android.os.Build.
 */
public final class SdkVersionHolder {
    public static final Integer sdkVersion = read();

    private SdkVersionHolder() {
    }

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
