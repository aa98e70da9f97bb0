/*
 * Saves reading time for ReadActivity on a repeating timer: each run calls saveReadTime and then
 * reposts this same task on the activity's handler. It keeps running until it is removed from that
 * handler.
 */
package com.teltavik.listen.ui.read;

public final class ReadHeartbeatTask implements Runnable {
    public final ReadActivity activity;

    public ReadHeartbeatTask(ReadActivity activity) {
        this.activity = activity;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        int i = ReadActivity.DEFAULT_VALUE;
        ReadActivity readActivity = this.activity;
        readActivity.saveReadTime();
        // Reschedules itself every five seconds
        readActivity.handler.postDelayed(this, 5000);
    }
}
