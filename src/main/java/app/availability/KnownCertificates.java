/*
 * Holds the two certificate byte holders, primary first, in a single static array.
 */
package app.availability;

public abstract class KnownCertificates {
    public static final BytesHolder[] knownCertificates;
    
    static {
        knownCertificates = new BytesHolder[] {CertificateBytes.PRIMARY, CertificateBytes.SECONDARY};
    }
}
