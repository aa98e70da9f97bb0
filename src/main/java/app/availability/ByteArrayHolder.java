/*
 * Stores the complete byte array but passes only its first 25 bytes to the superclass, which
 * hashes them.
 */
package app.availability;

import java.util.Arrays;

public class ByteArrayHolder extends BytesHolder {
    public final byte[] bytes;
    
    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
    
    public ByteArrayHolder(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }
}
