// Stand-in for the cache strategy types of a library that InterstitialAdTracker carries under packed names (which one is lost).
package cache;

/**
 * Stand-in for a cache strategy.
 */
public class CacheStrategy {
}
