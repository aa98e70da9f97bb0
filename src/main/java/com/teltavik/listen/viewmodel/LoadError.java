/*
 * Error case of LoadResult, reached through INSTANCE; it prints as "Error" and hashes to a fixed
 * constant.
 */
package com.teltavik.listen.viewmodel;

public final class LoadError extends LoadResult {
    
    public static final LoadError INSTANCE;
    
    @Override
    public boolean equals(@androidx.annotation.Nullable Object o) {
        LoadError other;
        if(this == o) {
            return true;
        } else {
            // Any LoadError counts as equal, not just INSTANCE, because the implicit public
            // constructor allows other instances.
            if(o instanceof LoadError) {
                other = (LoadError)o;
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
        return 834356581;
    }

    @Override
    public String toString() {
        return "Error";
    }

    static {
        INSTANCE = new LoadError();
    }
}
