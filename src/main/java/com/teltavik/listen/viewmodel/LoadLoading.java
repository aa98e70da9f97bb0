/*
 * Loading case of LoadResult, used through INSTANCE; it prints as "Loading" and has a constant
 * hash.
 */
package com.teltavik.listen.viewmodel;

public final class LoadLoading extends LoadResult {
    
    public static final LoadLoading INSTANCE;
    
    @Override
    public boolean equals(@androidx.annotation.Nullable Object o) {
        LoadLoading other;
        if(this == o) {
            return true;
        } else {
            // Equality is by type alone: every LoadLoading, including ones built with the implicit
            // constructor, equals every other.
            if(o instanceof LoadLoading) {
                other = (LoadLoading)o;
            } else {
                other = null;
            }

            boolean same;
            if(other != null) {
                same = true;
            } else {
                same = false;
            }

            return same;
        }
    }
    
    @Override
    public int hashCode() {
        // A constant hash fits equals, since all instances are equal.
        return 473428313;
    }
    
    @Override
    public String toString() {
        return "Loading";
    }

    static {
        INSTANCE = new LoadLoading();
    }
}
