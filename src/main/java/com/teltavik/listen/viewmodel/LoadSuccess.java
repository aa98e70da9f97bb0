/*
 * Success case of LoadResult, wrapping one data value that may be null; the data alone defines
 * equality, hash and text form.
 */
package com.teltavik.listen.viewmodel;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class LoadSuccess extends LoadResult {
    
    public final Object data;
    
    public LoadSuccess(Object data) {
        this.data = data;
    }
    
    public boolean equals(@androidx.annotation.Nullable Object o) {
        // The same instance is equal at once. Otherwise the other object must be a LoadSuccess
        // whose data areEqual reports as equal to this one's.
        if(this != o) {
            if(o instanceof LoadSuccess) {
                LoadSuccess other = (LoadSuccess)o;
                if(!KotlinIntrinsics.areEqual(this.data, other.data)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        Object value = this.data;
        int hash;
        // Null data hashes to 0; otherwise the data's own hash is used unchanged.
        if(value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        return hash;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Success(data=");
        builder.append(data);
        builder.append(")");
        return builder.toString();
    }
}
