package com.teltavik.listen.base

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities; restarts the main screen when the language is switched.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Called once AppConfig.language has changed: every screen is rebuilt in the new script, and
     * the main screen opens on its last tab, where the switch was made.
     */
    open fun onLanguageChanged() {
        startActivity(
            Intent().setClassName(this, "com.teltavik.listen.ui.MainActivity")
                .putExtra("arg1", "main_restart_23053110")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }
}
