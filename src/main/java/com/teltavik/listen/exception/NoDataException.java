/*
 * Checked exception with the fixed message "No data", for successful responses without data.
 */
package com.teltavik.listen.exception;

/**
 * 没有数据异常
 */
public final class NoDataException extends Exception {

    public NoDataException() {
        super("No data");
    }
}
