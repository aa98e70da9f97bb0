package netcache;

import com.drake.net.cache.ForceCache;

import okhttp3.internal.cache.DiskLruCache;

/** Net's force cache, kept in the OkHttp cache's DiskLruCache. */
public class DiskLruCacheWrapper extends ForceCache {
    public DiskLruCacheWrapper(DiskLruCache cache) {
        super(cache);
    }
}
