// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.common.internal;

/**
 * Stand-in for a Google Play services callback type (R8 name) that the app's shared class implements;
 * nothing is called through it.
 */
public interface zas {
}
