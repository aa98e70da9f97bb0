/*
 * Provides, as a no-argument function, the private SharedPreferences opened through s_2.a().
 */
package app.support

import android.content.Context
import android.content.SharedPreferences
import com.facebook.s_2

object AppLinkPrefsProvider : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return s_2.a()
            .getSharedPreferences("com.facebook.sdk.APPLINK_INFO", Context.MODE_PRIVATE)
    }
}
