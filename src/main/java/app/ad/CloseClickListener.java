/*
 * Closes the owning SplashAdView when the attached view is clicked.
 */
package app.ad;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    public final SplashAdView owner;

    public CloseClickListener(SplashAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.close();
    }
}
