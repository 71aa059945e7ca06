/*
 * Glide target for the round icon of the live poster. Once the bitmap is set it delivers the
 * poster right away through deliverResult, since this template waits for no other image. A failed
 * load calls onFiale without setting the rendering flag.
 */
package com.fensato.www.utils.poster;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brasanix.customviews.RoundImageView;

import java.util.Map;

class RoundImageTarget extends SimpleTarget<Bitmap> {
    final RoundImageView imageView;
    final Activity activity;
    final Map data;
    final RelativeLayout cardLayout;
    final PosterGenerator.PosterCallback callback;
    final boolean copyOnly;
    final PosterGenerator generator;
    RoundImageTarget(PosterGenerator generator, RoundImageView imageView, Activity activity, Map data, RelativeLayout cardLayout, PosterGenerator.PosterCallback callback, boolean copyOnly) {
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
        // Unlike the other targets, the poster id is the data's id rather than GoodsName, so saved
        // live posters are named after that id.
        generator.deliverResult(activity, (String) data.get("id"), cardLayout, callback, copyOnly);
    }
}
