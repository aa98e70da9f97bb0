/*
 * Maps each WorkInfo.State ordinal to a case number for switches: SUCCEEDED is 1, FAILED is 2,
 * CANCELLED is 3, and every other state stays 0. Each store is guarded, so a state missing at
 * runtime leaves its slot 0.
 */
package com.teltavik.listen.service;

import androidx.work.WorkInfo;

// Switch table for WorkInfo.State values.
public abstract class WorkStateMapping {
    public static final int[] $SwitchMap$androidx$work$WorkInfo$State;

    static {
        int[] states = new int[WorkInfo.State.values().length];
        try {
            states[WorkInfo.State.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            states[WorkInfo.State.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            states[WorkInfo.State.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$work$WorkInfo$State = states;
    }
}
