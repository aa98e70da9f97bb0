// Plain stand-in for the Facebook SDK, which this build does not take from a registry: nothing is sent.
package com.facebook;

/**
 * Stand-in for the Facebook SDK's error.
 */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
