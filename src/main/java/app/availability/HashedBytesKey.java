/*
 * Tags a byte array holder with an integer kind. The tag has no part in equality or hashing.
 */
package app.availability;

public final class HashedBytesKey extends ByteArrayHolder {
    public final int kind;
    
    public HashedBytesKey(byte[] bytes, int kind) {
        super(bytes);
        this.kind = kind;
    }
}
