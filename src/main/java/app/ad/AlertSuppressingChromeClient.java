/*
 * Confirms every JavaScript alert at once and returns true, so no dialog appears and the page's
 * script carries on.
 */
package app.ad;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class AlertSuppressingChromeClient extends WebChromeClient {
   @Override
   public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      result.confirm();
      return true;
   }
}
