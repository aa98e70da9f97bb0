// Plain stand-in for the Facebook SDK, which this build does not take from a registry: nothing is sent.
package com.facebook;

/**
 * Stand-in for the Facebook SDK's "not initialized" error.
 */
public class FacebookSdkNotInitializedException extends FacebookException {
    public FacebookSdkNotInitializedException(String message) {
        super(message);
    }
}
