// Stand-in for NiftySlider (io.github.litao0621:nifty-slider), which no registry serves.
package com.litao.slider;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for NiftySlider's slider with its listener lists under their R8 names: p0 hears the value
 * as a whole number each time that number changes (slider, value, from the user), q0 hears a touch
 * start, C(...) adds a touch-stop listener.
 */
public class NiftySlider extends BaseSlider {
    public final List<Function3<NiftySlider, Integer, Boolean, Unit>> p0 = new ArrayList<>();
    public final List<Function1<NiftySlider, Unit>> q0 = new ArrayList<>();
    private final List<Function1<NiftySlider, Unit>> touchStop = new ArrayList<>();
    private int lastInt = Integer.MIN_VALUE;
    private effect.SliderEffect effect;

    public NiftySlider(Context context) {
        super(context);
    }

    public NiftySlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws the effect's texts or icons at the ends of the track. */
    public void setEffect(effect.SliderEffect effect) {
        this.effect = effect;
        invalidate();
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        if (effect != null) {
            effect.draw(canvas);
        }
    }

    public void C(Function1<NiftySlider, Unit> listener) {
        touchStop.add(listener);
    }

    @Override
    protected void onValueChanged(float value, boolean fromUser) {
        int whole = (int) value;
        if (whole == lastInt) {
            return;
        }
        lastInt = whole;
        for (Function3<NiftySlider, Integer, Boolean, Unit> listener : new ArrayList<>(p0)) {
            listener.invoke(this, whole, fromUser);
        }
    }

    @Override
    protected void onTouchStart() {
        for (Function1<NiftySlider, Unit> listener : new ArrayList<>(q0)) {
            listener.invoke(this);
        }
    }

    @Override
    protected void onTouchStop() {
        for (Function1<NiftySlider, Unit> listener : new ArrayList<>(touchStop)) {
            listener.invoke(this);
        }
    }
}
