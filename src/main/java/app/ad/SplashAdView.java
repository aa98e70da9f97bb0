/*
 * Holds the views and state of a splash ad with a five-second countdown and a close path.
 * startCountdown shows the label and schedules the shared type-0 CountdownTask. close sets closed,
 * which that task checks before each tick, and then notifies the splash manager callback.
 * container and adView must be set before attachAdView, and countdownText before the first label
 * refresh.
 */
package app.ad;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.MultiTypeHelper;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.InnerSplashMgr$c;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.common.InnerTaskManager;

import java.util.ArrayList;

public final class SplashAdView {

   public com.tp.adx.sdk.ui.a_2 adView;
   public ImageView closeImage;
   public boolean closed;
   public int countdown;
   public final CountdownTask countdownTask;
   public TextView countdownText;
   public LinearLayout container;
   public final ArrayList listeners;
   public SplashCloseListener listener;
   public ImageView logoImage;
   public String adKey;
   public TPInnerMediaView mediaView;
   public Bitmap bitmap;
   public ImageView splashImage;


   public SplashAdView() {
      this.listeners = new ArrayList();
      this.logoImage = null;
      this.adKey = "";
      // The countdown starts at 5 seconds, and the single type-0 task is reused for every delayed
      // tick.
      this.countdown = 5;
      this.countdownTask = new CountdownTask(this, 0);
   }

   public final void startCountdown() {
      // The type-1 task shows the current value at once on the main thread. The tick then runs
      // 1000 ms later on the task manager's thread handler.
      InnerTaskManager.getInstance().runOnMainThread(new CountdownTask(this, 1));
      InnerTaskManager.getInstance().getThreadHandler().postDelayed(this.countdownTask, 1000L);
   }

   public final void attachAdView() {
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
      params.gravity = Gravity.CENTER;
      this.container.addView(this.adView, params);
      this.adView.setLoadListener(new MultiTypeHelper(this, 23));
   }

   public final void close() {
      this.closed = true;
      if(this.listener != null) {
         // listener must be an InnerSplashMgr$c; any other SplashCloseListener fails this cast
         // with a ClassCastException.
         InnerSplashMgr$c splashCallback = (InnerSplashMgr$c)this.listener;
         InnerSendEventMessage closeMessage = splashCallback.this$0.n;
         if(closeMessage != null) {
            // The close event is sent with zero coordinates.
            closeMessage.sendCloseAd(0.0F, 0.0F);
         }
         TPInnerAdListener adListener = splashCallback.this$0.e;
         if(adListener != null) {
            adListener.onAdClosed();
         }
      }

   }
}
