/*
 * Reacts to the guide load result: loading is hidden in every case, true opens the main screen and
 * finishes this one, false shows a failure toast, and null does nothing more.
 */
package com.teltavik.listen.ui

import android.content.Intent
import android.widget.Toast
import com.teltavik.listen.R

class GuideLoadObserver(
    private val activity: GuideActivity
) : (Boolean?) -> Unit {
    override fun invoke(isSuccess: Boolean?) {
        activity.binding.statusView.showContent()
        if (isSuccess == true) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        } else if (isSuccess == false) {
            Toast.makeText(activity, R.string.load_failure, Toast.LENGTH_SHORT).show()
        }
    }
}
