/*
 * Sets Glide's global options: a disk cache in a folder under the application's cache directory,
 * and ARGB_8888 decoding. registerComponents adds nothing, so Glide's default loaders stay in
 * place.
 */
package com.zallalin.smthealth.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.GlideModule;
import com.zallalin.smthealth.base.JGBaseApplication;

public class MyGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 缓存
        String dir = JGBaseApplication.cacheDir+"/图片缓存";
        // 500 * 1024 * 1024 = 524,288,000 bytes, which still fits in an int.
        int size = 500 * 1024 * 1024;
        builder.setDiskCache(new DiskLruCacheFactory(dir, size));
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888); // 8888 格式跟 565 其实是有一定的图像质量的差别的
    }


    @Override
    public void registerComponents(Context context, Glide glide) {
        // 不需要去替换成其他的框架时候，不需要重写这段代码
    }
}
