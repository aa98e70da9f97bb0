/*
 * Shows a bottom popup that asks the user to rate the app, then routes the rating: five stars
 * start the Play in-app review flow, and anything lower opens a feedback dialog. The binding and
 * review manager are created lazily on first use. The rating listener keeps the latest value in a
 * field, and the submit handler reads that field. Each outcome is logged through Analytics.
 */
package com.teltavik.listen.ui.dialog

import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.facebook.appevents.n_2
import com.google.android.play.core.review.ReviewException
import com.lxj.xpopup.core.BottomPopupView
import com.teltavik.listen.R
import com.teltavik.listen.data.AppConfig
import com.teltavik.listen.databinding.DialogCommentBinding
import com.teltavik.listen.ui.read.FeedbackDialog

@SuppressLint("ViewConstructor")
class ScoreDialog(context: Context) : BottomPopupView(context) {

    /**
     * -1 marks that no star has been chosen yet; the submit handler does nothing more than pass
     * please_rate to n_2.h while the value stays at -1.
     */
    private var rating = -1f

    private val binding by lazy(ScoreDialogBindingFactory(context, this))
    private val reviewManager by lazy(ReviewManagerProvider(context))

    override fun n() {
        binding.apply {
            close.setOnClickListener {
                d()
            }
            ratingBar.setOnRatingChangeListener { fl, _ ->
                rating = fl
            }
        }
        binding.submit.setOnClickListener {
            when {
                rating == -1f -> n_2.h(context.getString(R.string.please_rate))
                else -> {
                    // lastCommentTime is reset to -1 on every accepted submit, whichever branch
                    // follows.
                    AppConfig.lastCommentTime = -1
                    when {
                        // Only a full rating reaches the review flow; for example, 4.5 falls to
                        // the feedback branch.
                        rating >= 5f -> {
                            Analytics.logEvent(
                                "hint_praise_jump", mapOf(
                                    "grade" to binding.ratingBar.rating.toString(),
                                    "oper" to "good"
                                )
                            )
                            // The review request is asynchronous; on success, the returned
                            // ReviewInfo is passed to launchReviewFlow together with this popup's
                            // activity.
                            reviewManager.requestReviewFlow()
                                .addOnCompleteListener { task ->
                                    if (task.isSuccessful) {
                                        val reviewInfo = task.result
                                        val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                                        flow.addOnCompleteListener { }
                                    } else {
                                        try {
                                            // An exception that is not a ReviewException casts to
                                            // null here, so the logged value becomes "fail_null"
                                            // instead of throwing.
                                            val reviewException = task.exception as? ReviewException
                                            val s = "fail_${reviewException?.errorCode}"
                                            Analytics.logEvent("hint_praise_result", mapOf("oper" to s))
                                        } catch (e: Exception) {
                                            Analytics.logEvent(
                                                "hint_praise_result", mapOf("oper" to "fail_${task.exception?.message}")
                                            )
                                        }
                                    }

                                }

                        }
                        else -> {
                            Analytics.logEvent(
                                "hint_praise_jump", mapOf(
                                    "grade" to binding.ratingBar.rating.toString(),
                                    "oper" to "feedback"
                                )
                            )
                            FeedbackDialog().show(
                                (activity as FragmentActivity).supportFragmentManager,
                                "FeedbackDialog"
                            )
                        }
                    }
                    // d() runs right after either branch has been started, without waiting for the
                    // review task to finish.
                    d()
                }
            }
        }
        Analytics.logEvent("hint_praise_show", null)
    }

    override fun u() {
        r.addView(binding.root)
    }

}
