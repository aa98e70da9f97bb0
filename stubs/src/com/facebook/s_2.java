// The Facebook SDK's FacebookSdk under the R8 name the packed code uses; each member hands on to the served facebook-core.
package com.facebook;

import android.content.Context;

import java.util.concurrent.Executor;

public final class s_2 {
    private s_2() {
    }

    public static Context a() {
        return FacebookSdk.getApplicationContext();
    }

    public static String b() {
        return FacebookSdk.getApplicationId();
    }

    public static Executor c() {
        return FacebookSdk.getExecutor();
    }

    public static boolean h() {
        return FacebookSdk.isInitialized();
    }
}
