package com.drake.net.time;

import functions.Action;

/**
 * The app's runnables packed under this name, told apart by kind: kind 2 runs an action posted to
 * the main thread (MainThreadHelper).
 */
public final class b_2 implements Runnable {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((Action) target).invoke();
                return;
        }
    }
}
