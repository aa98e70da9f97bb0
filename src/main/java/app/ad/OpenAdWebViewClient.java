/*
 * Tracks page loads in an InnerWebViewActivity and sends an open-ad event the first time the
 * pending-load count returns to zero. The three callbacks share pendingLoads: a page start raises
 * it to at least 1, an intercepted navigation adds one and a finish subtracts one.
 */
package app.ad;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.ui.InnerWebViewActivity;

public final class OpenAdWebViewClient extends WebViewClient {

   public final String adId;
   public final InnerWebViewActivity activity;
   public int pendingLoads;
   public final String requestId;


   public OpenAdWebViewClient(InnerWebViewActivity activity, String adId, String requestId) {
      this.pendingLoads = 0;
      this.activity = activity;
      this.adId = adId;
      this.requestId = requestId;
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      --this.pendingLoads;
      if(this.pendingLoads == 0) {
         InnerWebViewActivity activity = this.activity;
         if(!activity.a) {
            activity.a = true;
            // The event needs both adId and requestId to be non-null, but the activity's flag a is
            // set either way, so a later return to zero does not retry it.
            if(this.adId != null && this.requestId != null) {
               InnerSendEventMessage.sendOpenAd(activity.getApplicationContext(), this.adId, this.requestId, 1, this.activity.b);
            }
         }
      }

   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      this.pendingLoads = Math.max(this.pendingLoads, 1);
   }

   @Override
   @SuppressWarnings("deprecation")
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      ++this.pendingLoads;
      // Unlike AdWebViewClient, the navigation is left to the superclass default. For the
      // callbacks start, override, finish, finish the count goes 1, 2, 1, 0, and the event fires
      // on the last finish.
      return super.shouldOverrideUrlLoading(view, url);
   }
}
