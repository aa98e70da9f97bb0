// Plain stand-in for parts of Google Play services / Mobile Ads that no registry serves: no ad is ever loaded.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the immutable list bundled in Google Mobile Ads (R8 name); zzm() is the empty one.
 */
public final class zzgbc<E> extends AbstractList<E> {
    private static final zzgbc<Object> EMPTY = new zzgbc<>(new ArrayList<>());

    private final List<E> items;

    zzgbc(List<E> items) {
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    public static <E> zzgbc<E> zzm() {
        return (zzgbc<E>) EMPTY;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
