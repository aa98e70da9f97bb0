// Plain stand-in for the Facebook SDK, which this build does not take from a registry: nothing is sent.
package com.facebook;

/**
 * Stand-in for the Facebook SDK's access token (no one signs in: the app only passes null on).
 */
public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
