/*
 * Declares an empty, final subtype of CancellationException, so catch sites can tell it apart from
 * other cancellations by type alone.
 */
package com.teltavik.listen.util;

import java.util.concurrent.CancellationException;

public final class ActivelyCancelException extends CancellationException {
}
