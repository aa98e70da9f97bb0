// Stand-in for the attribution SDK's resume hook (Adjust): attribution is not rebuilt, so it records nothing.
package runtime;

import android.app.Activity;

public final class AdjustResume {
    private AdjustResume() {
    }

    public static void attach(Activity activity) {
    }
}
