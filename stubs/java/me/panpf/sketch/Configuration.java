// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: the shared settings of Sketch.with(context).
package me.panpf.sketch;

import me.panpf.sketch.cache.MemoryCache;
import me.panpf.sketch.decode.ImageSizeCalculator;

public class Configuration {
    private final MemoryCache memoryCache = new MemoryCache();
    private ImageSizeCalculator sizeCalculator = new ImageSizeCalculator();

    public MemoryCache getMemoryCache() {
        return memoryCache;
    }

    public ImageSizeCalculator getSizeCalculator() {
        return sizeCalculator;
    }

    public Configuration setSizeCalculator(ImageSizeCalculator sizeCalculator) {
        if (sizeCalculator != null) this.sizeCalculator = sizeCalculator;
        return this;
    }
}
