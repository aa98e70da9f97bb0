// Plain stand-in for the Google certificates that Play services knows, which no registry serves: none is known here, so no signature matches.
package app.availability;

/**
 * Stand-in for Play services' two known certificates; each is 25 zero bytes, which no real
 * certificate equals.
 */
public final class CertificateBytes {
    public static final BytesHolder PRIMARY = new HashedBytesKey(new byte[25], 0);
    public static final BytesHolder SECONDARY = new HashedBytesKey(new byte[25], 1);

    private CertificateBytes() {
    }
}
