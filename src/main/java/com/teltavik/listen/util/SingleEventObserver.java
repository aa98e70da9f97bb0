/*
 * Wraps an observer so a value reaches it only while the shared SingleLiveEvent's pending flag is
 * set; compareAndSet clears the flag atomically, so one delivery consumes it.
 */
package com.teltavik.listen.util;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {

    public final SingleLiveEvent event;
    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.event = singleLiveEvent;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.event.pending.compareAndSet(true, false)) {
            this.observer.onChanged(value);
        }
    }
}
