// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the immutable list builder bundled in Google Mobile Ads (R8 name): zzf adds, zzi builds.
 */
public final class zzgaz<E> {
    private final List<E> items = new ArrayList<>();

    public zzgaz<E> zzf(E item) {
        items.add(item);
        return this;
    }

    public zzgbc<E> zzi() {
        return new zzgbc<>(new ArrayList<>(items));
    }
}
