package com.facebook.internal;

import android.view.MotionEvent;
import android.view.View;

/**
 * The app's touch interceptor that the packer merged under this name: it takes no touch itself,
 * so the popup window handles each one (an outside touch closes it).
 */
public final class r0_2 implements View.OnTouchListener {
    public final int kind;

    public r0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
