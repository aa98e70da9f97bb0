/*
 * Callbacks an ad view raises for loading, link jumps, focus changes, clicks and pausing.
 */
package app.ad;

public interface AdEventListener {
   void onLoaded();

   void onJump(String url);

   void onFocusChanged(boolean focused);

   void onClick();

   void onPause();
}
