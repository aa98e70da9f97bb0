// Plain stand-in for an ad SDK's setup call that the packed code makes: the ad SDKs are not rebuilt, so there is nothing to set up.
package setup;

import android.content.Context;

public final class Initializer {
    private Initializer() {
    }

    public static void initialize(Context context) {
    }
}
