// Stand-in for the cache strategy types of a library that InterstitialAdTracker carries under packed names (which one is lost).
package cache;

/**
 * Stand-in for the factory that picks a cache strategy for a request.
 */
public interface CacheStrategyFactory {
    CacheStrategy getCacheStrategy(CacheRequest request);
}
