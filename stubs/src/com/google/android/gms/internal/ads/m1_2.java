// Plain stand-in for a Google Mobile Ads internal type under its R8 name (only its name is used).
package com.google.android.gms.internal.ads;

public interface m1_2 {
}
