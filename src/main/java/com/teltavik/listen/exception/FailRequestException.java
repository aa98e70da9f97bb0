/*
 * Checked exception carrying the failed request's message, thrown by getResult.
 */
package com.teltavik.listen.exception;

import androidx.annotation.NonNull;

public final class FailRequestException extends Exception {
    public FailRequestException(@NonNull String msg) {
        super(msg);
    }
}
