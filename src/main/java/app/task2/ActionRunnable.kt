/*
 * Runs one of several unrelated popup, animation, ad and playback jobs chosen by kind. Each job
 * casts target to the type it expects, so a mismatched target and kind pair makes run throw
 * ClassCastException. Kind 2 and the fallback branch loop until a flag on their target is cleared,
 * sleeping between passes, so they hold the calling thread until then. Kind 11 posts a new
 * ActionRunnable of kind 10 to the main thread with itself as target, and kind 10 reaches the card
 * view back through that wrapper. Kind 1, and any value outside 0 to 13, reaches the fallback
 * branch and treats target as a PlayerView.
 */
package app.task2

import android.animation.TimeInterpolator
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.ad.CountdownTask
import app.ui.MultiTypeHelper
import com.google.android.gms.internal.ads.h4_2
import com.google.android.material.transition.MaterialFade
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.BaseDialog
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.b_2
import com.teltavik.listen.util.CoreUtils
import com.tp.adx.sdk.InnerBannerMgr
import com.tp.adx.sdk.common.InnerImageLoader
import com.tp.adx.sdk.common.InnerTaskManager
import com.tp.adx.sdk.ui.views.InnerConductView
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView
import com.tp.adx.sdk.util.InnerLog
import com.tp.common.InnerImpressionUtils
import com.tradplus.ads.base.event.TPPushCenter
import com.tradplus.ads.pushcenter.event.EventBaseRequest
import com.tradplus.ads.pushcenter.event.request.EventLoadEndRequest
import com.tradplus.ads.pushcenter.utils.RequestUtils
import com.tradplus.crosspro.manager.resource.CPLoader
import com.tradplus.crosspro.network.base.CPErrorCode
import com.tradplus.crosspro.ui.PlayerView
import com.tradplus.crosspro.ui.o_2
import adview.ActivityHolder
import adview.ImageLoadCallback
import adview.ImpressionHolder
import org.json.JSONObject
import animator.AnimUpdateRunnable
import animator.AnimatorState
import loading.LoadingStyle

/**
 * 按 kind 分派执行的通用任务
 */
class ActionRunnable(val target: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val controller = target as h4_2
                val popTip: PopTip = controller.i as PopTip
                // E is created once and then reused, so repeated runs on the same PopTip share one
                // callback and the call below never sees null.
                if (popTip.E == null) {
                    popTip.E = ActionCallback(controller, 5)
                }
                popTip.E.a(popTip.y)
                BaseDialog.H(controller.e(null), com.bumptech.glide.l_2(this, 29))
            }

            2 -> {
                val animatorState: AnimatorState = target as AnimatorState
                // The loop ends only when running stays false: the else branch clears it once the
                // duration has passed and sets it again only if another repeat is allowed.
                while (animatorState.running) {
                    val timeDiff = System.currentTimeMillis() - animatorState.startTime
                    if (timeDiff < animatorState.duration) {
                        // This is the fraction of the run that has elapsed, from 0 up to just
                        // under 1. For example, with duration 400 and 100 ms elapsed it is 0.25,
                        // before any interpolator reshapes it.
                        var timeFraction = timeDiff.toFloat() / animatorState.duration
                        val interpolator: TimeInterpolator? = animatorState.interpolator
                        if (interpolator != null) {
                            timeFraction = interpolator.getInterpolation(timeFraction)
                        }
                        val value: Float = android.support.v4.media.a_2.a(animatorState.to, animatorState.from, timeFraction, animatorState.from)
                        if (animatorState.listener != null) {
                            // The main-looper Handler is created lazily once and then reused. Each
                            // frame's value is posted to it instead of calling the listener from
                            // this thread.
                            if (animatorState.handler == null) animatorState.handler = Handler(Looper.getMainLooper())
                            animatorState.handler!!.post(AnimUpdateRunnable(this, value))
                        }
                    } else {
                        animatorState.running = false
                        val repeatCount: Int = animatorState.repeatCount
                        // A repeatCount of -1 repeats without limit. With repeatCount 2 and
                        // repeated starting at 0, the run restarts twice (repeated goes 0 to 1 to
                        // 2) and then the loop ends.
                        if (repeatCount == -1 || animatorState.repeated < repeatCount) {
                            animatorState.repeated++
                            animatorState.startTime = System.currentTimeMillis()
                            animatorState.running = true
                        }
                    }
                    try {
                        // frameDelay sets the pause between frames. An interrupt is only printed,
                        // so it does not stop the loop; only clearing running does.
                        Thread.sleep(animatorState.frameDelay)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }

            3 -> {
                val popup: BasePopupView = (target as MultiTypeHelper).target as BasePopupView
                if (popup is PositionPopupView || popup is AttachPopupView || popup is BubbleAttachPopupView) {
                    //跟随类的Popup，无需处理
                } else if (popup is FullScreenPopupView) {
                    // A full-screen popup whose content view is in transient state is left alone,
                    // so its current movement is not replaced.
                    if (!popup.getPopupContentView().hasTransientState()) {
                        popup.getPopupContentView().animate().translationY(0f).setInterpolator(LinearInterpolator()).setDuration(100).start()
                    }
                } else {
                    // The content slides back to translationY 0 over 100 ms at a constant rate.
                    popup.getPopupContentView().animate().translationY(0f).setInterpolator(LinearInterpolator()).setDuration(100).start()
                }
            }

            4 -> {
                // Unlike the other kinds, target may be null here, and a null view is skipped.
                val view: View? = target as View?
                if (view != null) {
                    b_2.c(view)
                }
            }

            5 -> {
                val loadingPopupView = target as LoadingPopupView
                // When w is set, the changes below apply without the fade-and-bounds transition.
                // Otherwise they are animated inside r over the popup's animation duration.
                if (!loadingPopupView.w) {
                    val transitionSet: TransitionSet = TransitionSet().setDuration(loadingPopupView.getAnimationDuration()).addTransition(MaterialFade()).addTransition(ChangeBounds())
                    TransitionManager.beginDelayedTransition(loadingPopupView.r, transitionSet)
                }
                kotlin.jvm.internal.d0_2.m(loadingPopupView.t, false)
                // x is the popup's loading style: the spinner style hides the progress bar.
                if (loadingPopupView.x == LoadingStyle.Spinner) {
                    kotlin.jvm.internal.d0_2.m(loadingPopupView.u, false)
                    kotlin.jvm.internal.d0_2.m(loadingPopupView.v, true)
                } else {
                    kotlin.jvm.internal.d0_2.m(loadingPopupView.u, true)
                    kotlin.jvm.internal.d0_2.m(loadingPopupView.v, false)
                }
            }

            6 -> {
                val activityHolder: ActivityHolder = target as ActivityHolder
                if (activityHolder.activity.G && !TextUtils.isEmpty(activityHolder.activity.I)) {
                    // Only a GONE view is shown and loaded, so later runs do nothing once it is
                    // visible.
                    if (activityHolder.activity.P.getVisibility() == View.GONE) {
                        activityHolder.activity.P.setVisibility(View.VISIBLE)
                        val conductView: InnerConductView = activityHolder.activity.P
                        val imageUrl = activityHolder.activity.I
                        // The callback is set before loadImage starts so that the load result can
                        // reach it.
                        conductView.b = ImageLoadCallback(this)
                        InnerImageLoader.getInstance().loadImage(conductView.a, imageUrl)
                    }
                }
            }

            7 -> {
                val innerBannerMgr = (target as InnerBannerMgr)
                // The bridge script sequence is sent only when i is a c_2; for any other view this
                // kind does nothing.
                if (innerBannerMgr.i is com.tp.adx.sdk.ui.c_2) {
                    val displayMetrics: DisplayMetrics = innerBannerMgr.h.getResources().getDisplayMetrics()
                    // The screen size is sent as "width,height", e.g. "1080,2340".
                    val scrSize: String = displayMetrics.widthPixels.toString() + "," + displayMetrics.heightPixels

                    val position: IntArray = IntArray(2)
                    // One position array is reused for three views in turn, so each string must be
                    // built before the next getLocationOnScreen overwrites it.
                    innerBannerMgr.h.getRootView().getLocationOnScreen(position)
                    // The root view's rectangle is sent as "x,y,width,height".
                    val maxSize: String = position[0].toString() + "," + position[1].toString() + "," + innerBannerMgr.h.getRootView().getWidth() + "," + innerBannerMgr.h.getRootView().getHeight()
                    innerBannerMgr.h.getLocationOnScreen(position)
                    val curSize: String = position[0].toString() + "," + position[1].toString() + "," + innerBannerMgr.h.getWidth() + "," + innerBannerMgr.h.getHeight()
                    innerBannerMgr.i.getLocationOnScreen(position)

                    val rSize: String = position[0].toString() + "," + position[1].toString() + "," + innerBannerMgr.i.getWidth() + "," + innerBannerMgr.i.getHeight()
                    val adContainerView: com.tp.adx.sdk.ui.c_2 = innerBannerMgr.i as com.tp.adx.sdk.ui.c_2
                    adContainerView.c("mraidbridge.setSupports(false,false,false,false,false)")

                    InnerLog.i("handlePageLoad viewable: ${adContainerView.d}")
                    val isViewable: Boolean = adContainerView.d

                    // The calls that follow run in a fixed order: placement type inline, a ready
                    // event, viewability, state expanded, then sizes and positions, a size-change
                    // notice, state default and a final ready notice.
                    adContainerView.c("mraidbridge." + "setPlacementType(" + JSONObject.quote("inline") + ")")
                    adContainerView.c("mraidbridge." + "fireReadyEvent()")

                    adContainerView.c("mraidbridge." + "setIsViewable(" + isViewable + ")")
                    adContainerView.c("mraidbridge.setState(" + JSONObject.quote("expanded") + ")")

                    // This sends one script with four statements: setCurrentPosition gets the
                    // rectangle of i, while setDefaultPosition gets the rectangle of h.
                    adContainerView.c(StringBuilder().append("mraidbridge." + "setScreenSize(").append(scrSize).append(");").append("mraidbridge." + "setMaxSize(").append(maxSize).append(");").append("mraidbridge." + "setCurrentPosition(").append(rSize).append(");").append("mraidbridge." + "setDefaultPosition(").append(curSize).append(")").toString())
                    adContainerView.c(StringBuilder().append("mraidbridge." + "notifySizeChangeEvent(").append(rSize).append(")").toString())
                    adContainerView.c("mraidbridge.setState(" + JSONObject.quote("default") + ")")
                    adContainerView.c("mraidbridge." + "notifyReadyEvent();")
                }
            }

            8 -> {
                val builder2: StringBuilder = CoreUtils.newStringBuilder("valid count  = ").append(InnerImpressionUtils.getValidCount((target as ImpressionHolder).activity.A))
                val activity = (target as ImpressionHolder).activity
                // g and h are shown only once V reaches the valid count computed from A; below
                // that nothing changes.
                if (activity.V >= InnerImpressionUtils.getValidCount(activity.A)) {
                    activity.g.visibility = View.VISIBLE
                    activity.h.visibility = View.VISIBLE
                }
            }

            9 -> {
                val countdownTask: CountdownTask = target as CountdownTask
                // The remaining count is shown with an "s" suffix, e.g. 5 becomes "5s". While the
                // count is above 0 another countdown step starts; at 0 or below the owner is
                // closed.
                countdownTask.owner.countdownText.setText("${countdownTask.owner.countdown}s")
                if (countdownTask.owner.countdown > 0) {
                    countdownTask.owner.startCountdown()
                } else {
                    countdownTask.owner.close()
                }
            }

            // This branch expects target to be the kind 11 wrapper, whose own target is an
            // InnerSecondEndCardView, and it makes that view's b visible.
            10 -> {
                ((target as ActionRunnable).target as InnerSecondEndCardView).b.visibility = View.VISIBLE
            }

            11 -> {
                // This runnable is wrapped so that kind 10 runs on the main thread and reaches the
                // card view through this.target.
                InnerTaskManager.getInstance().runOnMainThread(ActionRunnable(this, 10))
            }

            12 -> {
                val loader: CPLoader = target as CPLoader
                // Nothing happens if a callback has already happened. Otherwise each pending
                // load-end request gets error code "3" and a load time from countRuntime on its
                // create time, and is saved. After that, failure 201 is reported once.
                if (!loader.mHasCallback.get()) {
                    var i = 0
                    while (i < loader.loadEndRequestList.size) {
                        (loader.loadEndRequestList[i] as EventLoadEndRequest).setError_code("3")
                        val load_time: Long = RequestUtils.getInstance().countRuntime((loader.loadEndRequestList[i] as EventLoadEndRequest).getCreateTime())
                        (loader.loadEndRequestList[i] as EventLoadEndRequest).setLoad_time("$load_time")
                        TPPushCenter.getInstance().saveCrossEvent(loader.loadEndRequestList[i] as EventBaseRequest)
                        i++
                    }
                    loader.notifyFailed(CPErrorCode.get("201", "Load timeout!"))
                }
            }

            13 -> {
                val effectAdView = (target as o_2)
                effectAdView.a.hideLoading()
            }

            else -> {
                val playerView: PlayerView = target as PlayerView
                // While mFlag is set and the player is playing, the current play position is sent
                // as the message's what value about every 200 ms.
                while (playerView.mFlag) {
                    if (!playerView.mIsVideoPlayCompletion && playerView.mMediaPlayer != null && playerView.mMediaPlayer.isPlaying() && playerView.mMainHandler != null) {
                        //通知主线程更新UI
                        playerView.mMainHandler.sendEmptyMessage(playerView.mMediaPlayer.getCurrentPosition())

                        //每200毫秒发送一次消息
                        try {
                            Thread.sleep(200)
                        } catch (e: java.lang.InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
