/*
 * Routes clicks on the guide screen by an action id fixed at construction: gender and language
 * choices go to the activity, id 6 opens the privacy page in a web screen, and any other id starts
 * the start-up load.
 */
package com.teltavik.listen.ui

import analytics.Analytics
import android.content.Intent
import android.view.View
import androidx.lifecycle.scopeNetLife
import com.teltavik.listen.viewmodel.guideErrorHandler
import com.teltavik.listen.viewmodel.guideInitCoroutine

class GuideClickListener(
    private val activity: GuideActivity,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            // Ids 0 and 1 pass the tapped view itself, while 2 and 3 always pass the female or
            // male view, whichever view was tapped.
            0, 1 -> activity.onGenderClick(v)
            2 -> activity.onGenderClick(activity.binding.female)
            3 -> activity.onGenderClick(activity.binding.male)
            4, 5 -> GuideActivity.onLanguageClick(activity, v)
            6 -> {
                GuideActivity.trackOperation("policy")
                activity.startActivity(
                    Intent(activity, WebActivity::class.java).apply {
                        putExtra(
                            "arg1",
                            "https://policy.example/privacy"
                        )
                    }
                )
            }
            else -> {
                // Reached by every id outside 0 to 6: loading is shown before the view-model
                // coroutine starts, failures go to the view model's error handler, and a
                // cold-start event is logged.
                with(activity) {
                    binding.statusView.showLoading(true)
                    val viewModel = viewModelDelegate.value
                    viewModel.scopeNetLife { viewModel.guideInitCoroutine(this) }
                        .catch { viewModel.guideErrorHandler(this, it) }
                    Analytics.logEvent("cold_start_start", null)
                }
            }
        }
    }
}
