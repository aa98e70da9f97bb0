/*
 * Exception carrying only a message; skipping the stack trace makes each instance cheaper to
 * create.
 */
package com.teltavik.listen.exception;

import androidx.annotation.NonNull;

public final class NoStackTrackException extends Exception {

    public NoStackTrackException(@NonNull String msg) {
        super(msg);
    }

    // 禁止生成异常堆栈
    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
