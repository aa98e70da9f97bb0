// Plain stand-in for the Open Measurement code that Google ads carry (its packed names), which no registry serves.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the measurement state holder under its R8 name: a its kind, b the last state, a(...)
 * stores a new state.
 */
public class p7_2 {
    public int a;
    public Object b;

    public void a(Object state) {
        b = state;
    }
}
