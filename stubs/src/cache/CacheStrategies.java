// Stand-in for the cache strategy types of a library that InterstitialAdTracker carries under packed names (which one is lost).
package cache;

/**
 * Stand-in for the known cache strategies: DEFAULT the one used when nothing else is chosen.
 */
public final class CacheStrategies {
    public static final CacheStrategy DEFAULT = new CacheStrategy();

    private CacheStrategies() {
    }
}
