/*
 * Connects ad web-view events to an InnerActivity and its click reporting. onClick calls the
 * activity's n listener, sends a click-start event through the optional InnerSendEventMessage and
 * reports the click with the bid and a VAST media URL. onJump tries to open the URL through the
 * activity and sends a click-end event with the outcome. The other callbacks do nothing.
 */
package app.ad;

import com.tp.adx.sdk.tracking.InnerTrackingManager;
import app.tracking.AdClickReporter;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.util.InnerLog;
import com.tp.vast.VastManager;

public final class AdClickListener implements AdEventListener {

   public final InnerActivity activity;
   public final TPPayloadInfo.SeatBid.Bid bid;
   public final InnerSendEventMessage message;


   public AdClickListener(InnerActivity activity, InnerSendEventMessage message, TPPayloadInfo.SeatBid.Bid bid) {
      this.activity = activity;
      this.message = message;
      this.bid = bid;
   }

   @Override
   public void onClick() {
      InnerActivity activity = this.activity;
      if(activity.n != null) {
         activity.n.onAdClicked();
      }

      if(this.message != null) {
         this.message.sendClickAdStart(activity.W, activity.X);
      }

      InnerTrackingManager.getInstance();
      InnerTrackingManager.trackVideoClick(activity.c);
      String mediaUrl = VastManager.getVastNetworkMediaUrl(activity.c);
      AdClickReporter.report(this.bid, this.message, mediaUrl);
   }

   @Override
   public void onFocusChanged(boolean focused) {
   }

   @Override
   public void onJump(String url) {
      InnerLog.v("InnerSDK", "onJump :" + url);
      InnerActivity activity = this.activity;
      boolean opened;
      if(url != null) {
         // With no message, the request id and pid are passed as null. A null URL never reaches
         // activity.e and counts as not opened.
         opened = activity.e(activity, url, this.message != null ? this.message.getRequestId() : null, this.message != null ? this.message.getPid() : null);
      } else {
         opened = false;
      }

      if(this.message != null) {
         InnerSendEventMessage message = this.message;
         byte result;
         // The click-end result code is 1 when the URL was opened and 32 otherwise, which includes
         // a null URL.
         if(opened) {
            result = 1;
         } else {
            result = 32;
         }

         message.sendClickAdEnd(result, activity.W, activity.X, activity.N, "background");
      }

   }

   @Override
   public void onLoaded() {
   }

   @Override
   public void onPause() {
   }
}
