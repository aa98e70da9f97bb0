/*
 * Forces a held view back into immersive fullscreen whenever the system reports that the
 * navigation bar is visible again.
 */
package app.device;

import android.view.View;

import com.tp.adx.sdk.util.Preconditions;
import com.tp.adx.sdk.util.Utils;

import java.util.concurrent.atomic.AtomicLong;

public final class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
	
	public final View view;
	
	public UiVisibilityListener(View view) {
		this.view = view;
	}
	
	@Override
	public final void onSystemUiVisibilityChange(int visibility) {
		// A cleared hide-navigation bit means the bar came back; when the bit is still set,
		// nothing is changed.
		if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
			AtomicLong counter = Utils.a;
			View target = this.view;
			Preconditions.checkNotNull(target);
			// re-apply immersive sticky fullscreen with hidden navigation
			target.setSystemUiVisibility(4870);
		}
	}
	
}
