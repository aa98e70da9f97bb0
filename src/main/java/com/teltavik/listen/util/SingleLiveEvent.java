/*
 * MutableLiveData that sets a pending flag on every setValue. Each registered observer is wrapped
 * in a SingleEventObserver that is given this instance and the original observer.
 */
package com.teltavik.listen.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * Starts false. Each setValue sets it true before super.setValue dispatches the value to
     * observers.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override // androidx.lifecycle.LiveData
    public final void observe(final LifecycleOwner lifecycleOwner, final Observer observer) {
        hasActiveObservers();
        super.observe(lifecycleOwner, new SingleEventObserver(this, observer));
    }

    @Override // androidx.lifecycle.MutableLiveData, androidx.lifecycle.LiveData
    public final void setValue(Object obj) {
        this.pending.set(true);
        super.setValue((T) obj);
    }
}
