// Plain stand-in for the Facebook SDK, which this build does not take from a registry: nothing is sent.
package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's Graph request callback type (R8 name); no request is ever sent, so
 * it is never called.
 */
public interface w0 {
}
