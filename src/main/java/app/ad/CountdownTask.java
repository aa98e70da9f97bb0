/*
 * Runnable for the splash countdown. Type 0 decrements the owner's counter and hands itself to the
 * main thread, and any other type writes the counter into the label.
 */
package app.ad;

import com.tp.adx.sdk.common.InnerTaskManager;

import app.task2.ActionRunnable;

public final class CountdownTask implements Runnable {

    public final int type;
    public final SplashAdView owner;


    public CountdownTask(SplashAdView owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Type 0 ticks the countdown, any other type refreshes its label
        switch(this.type) {
            case 0:
                // Once the owner is closed the counter stops changing. This task does not
                // reschedule itself here.
                if(!owner.closed) {
                    owner.countdown--;
                    InnerTaskManager.getInstance().runOnMainThread(new ActionRunnable(this, 9));
                }
                break;
            default:
                // With countdown at 5, the label reads "5s".
                owner.countdownText.setText(owner.countdown + "s");
        }

    }
}
