/*
 * Glide target for the only picture of the single-picture template. As soon as the bitmap is set
 * it calls deliverResult with cardLayout, since no other image is awaited. A failed load reports
 * onFiale directly and does not set the rendering flag.
 */
package com.fensato.www.utils.poster;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Map;

class PosterImageTarget extends SimpleTarget<Bitmap> {
    final ImageView imageView;
    final Activity activity;
    final Map data;
    final RelativeLayout cardLayout;
    final PosterGenerator.PosterCallback callback;
    final boolean copyOnly;
    final PosterGenerator generator;

    PosterImageTarget(PosterGenerator generator, ImageView imageView, Activity activity, Map data, RelativeLayout cardLayout, PosterGenerator.PosterCallback callback, boolean copyOnly) {

        this.generator = generator;
        this.imageView = imageView;
        this.activity = activity;
        this.data = data;
        this.cardLayout = cardLayout;
        this.callback = callback;
        this.copyOnly = copyOnly;
    }


    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (generator.rendering) return;
        if (callback == null) return;
        callback.onFiale();
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (generator.rendering) return;
        imageView.setImageBitmap(resource);
        // GoodsName becomes the posterId, so saved posters for the same goods share one file name.
        generator.deliverResult(activity, (String) data.get("GoodsName"), cardLayout, callback, copyOnly);
    }
}
