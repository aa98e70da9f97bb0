/*
 * Gives byte-array holders an identity based on a 25-byte prefix that is hashed once in the
 * constructor and returned by both hashCode and zzc. equals accepts any zzz and compares the full
 * bytes that subclasses supply through getBytes. toIso88591Bytes encodes strings as ISO-8859-1 so
 * they can be used to build such arrays.
 */
package app.availability;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzy;
import com.google.android.gms.common.internal.zzz;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class BytesHolder extends zzy {
    public final int hash;
    
    public BytesHolder(byte[] targetBytes) {
        // Preconditions.checkArgument throws IllegalArgumentException unless exactly 25 bytes are
        // given.
        Preconditions.checkArgument(targetBytes.length == 25);
        this.hash = Arrays.hashCode(targetBytes);
    }

    public static byte[] toIso88591Bytes(String targetString) {
        try {
            byte[] targetBytes = targetString.getBytes("ISO-8859-1");
            return targetBytes;
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1, so this branch is treated as
            // unreachable.
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && other instanceof zzz) {
            try {
                zzz otherBytes = (zzz) other;
                // The cheap hash comparison runs first, and only when the hashes match are the
                // other object's bytes unwrapped and compared in full.
                if (otherBytes.zzc() != this.hash) {
                    return false;
                } else {
                    IObjectWrapper bytes = otherBytes.zzd();
                    if (bytes == null) {
                        return false;
                    } else {
                        byte[] unwrapped = (byte[]) ObjectWrapper.unwrap(bytes);
                        return Arrays.equals(this.getBytes(), unwrapped);
                    }
                }
            } catch (RemoteException e) {
                // A remote failure while reading the other object counts as "not equal" instead of
                // propagating.
                return false;
            }
        } else {
            return false;
        }
    }

    public abstract byte[] getBytes();

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final int zzc() {
        return this.hash;
    }

    @Override
    public final IObjectWrapper zzd() {
        return ObjectWrapper.wrap(this.getBytes());
    }
}
