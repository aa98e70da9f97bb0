/*
 * Counts in-flight page loads for an ad WebView and reports the first load that completes to the
 * host's listener a. Every link navigation goes to that listener's onJump instead of being loaded.
 */
package app.ad;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class AdWebViewClient extends WebViewClient {

   public final com.tp.adx.sdk.ui.b_2 host;
   public int pendingLoads;


   public AdWebViewClient(com.tp.adx.sdk.ui.b_2 host) {
      this.pendingLoads = 0;
      this.host = host;
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      --this.pendingLoads;
      if(this.pendingLoads == 0) {
         com.tp.adx.sdk.ui.b_2 host = this.host;
         if(!host.g) {
            host.g = true;
            if(this.host.a != null) {
               this.host.a.onLoaded();
            }
         }
      }

   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      // Taking the max keeps a page start from lowering a count that shouldOverrideUrlLoading
      // already raised. A plain load goes from 0 to 1, and its finish brings the count back to 0.
      this.pendingLoads = Math.max(this.pendingLoads, 1);
   }

   @Override
   @SuppressWarnings("deprecation")
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      ++this.pendingLoads;
      if(this.host.a != null) {
         this.host.a.onJump(url);
      }

      // Returning true cancels the WebView's own navigation.
      return true;
   }
}
