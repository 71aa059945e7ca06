// Stand-in for Sketch 2.x (me.panpf.sketch), which no registry here serves: loads one uri into a bitmap (through Glide) and tells the listener.
package me.panpf.sketch;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import me.panpf.sketch.cache.SketchRefBitmap;
import me.panpf.sketch.request.ErrorCause;
import me.panpf.sketch.request.LoadListener;
import me.panpf.sketch.request.LoadResult;

/**
 * Tells the listener it started, fails at once on an empty uri, answers from the memory cache when
 * it holds the uri, and otherwise posts a Glide bitmap load whose result is cached and passed on.
 */
public class LoadHelper {
    private final Sketch sketch;
    private final String uri;
    private final LoadListener listener;

    LoadHelper(Sketch sketch, String uri, LoadListener listener) {
        this.sketch = sketch;
        this.uri = uri;
        this.listener = listener;
    }

    /** Starts the load; the listener hears of it on the main thread. */
    public void commit() {
        if (listener != null) listener.onStarted();
        if (TextUtils.isEmpty(uri)) {
            if (listener != null) listener.onError(ErrorCause.URI_INVALID);
            return;
        }
        SketchRefBitmap cached = sketch.getConfiguration().getMemoryCache().get(uri);
        if (cached != null) {
            if (listener != null) listener.onCompleted(new LoadResult(cached.getBitmap()));
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Glide.with(sketch.getContext()).asBitmap().load(uri).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        sketch.getConfiguration().getMemoryCache().put(uri, new SketchRefBitmap(resource));
                        if (listener != null) listener.onCompleted(new LoadResult(resource));
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (listener != null) listener.onError(ErrorCause.DOWNLOAD_EXCEPTION);
                    }
                });
            }
        });
    }
}
