package app.signature;

/**
 * A signature that tells cached resources apart; equal keys share a cache entry.
 */
public interface SignatureKey {
}
