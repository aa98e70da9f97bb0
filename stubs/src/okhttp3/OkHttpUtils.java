// Stand-in for Drake Net (com.github.liangjingkanji:Net), which no registry serves: Net's helper
// in OkHttp's package that reaches the Cache's DiskLruCache for its force cache.
package okhttp3;

import okhttp3.internal.cache.DiskLruCache;

public class OkHttpUtils {
    public static DiskLruCache diskLruCache(Cache cache) {
        return cache.getCache$okhttp();
    }
}
