// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: the images already loaded, by uri.
package me.panpf.sketch.cache;

import android.util.LruCache;

public class MemoryCache {
    private final LruCache<String, SketchRefBitmap> cache = new LruCache<String, SketchRefBitmap>(64);

    public synchronized void put(String key, SketchRefBitmap refBitmap) {
        if (key != null && refBitmap != null) cache.put(key, refBitmap);
    }

    /** The bitmap loaded for this key, or null. */
    public synchronized SketchRefBitmap get(String key) {
        if (key == null) return null;
        SketchRefBitmap ref = cache.get(key);
        if (ref != null && ref.isRecycled()) {
            cache.remove(key);
            return null;
        }
        return ref;
    }

    public synchronized SketchRefBitmap remove(String key) {
        return key == null ? null : cache.remove(key);
    }

    public synchronized void clear() {
        cache.evictAll();
    }
}
