/*
 * Glide target for the goods picture in the shared-template posters, paired with PosterHeadTarget
 * through the loadFlags array. It sets entry 0 and delivers only when entry 1 shows the head image
 * already loaded, so whichever target finishes second triggers deliverResult. A failed picture
 * load reports onFiale and leaves entry 0 unset, so the head target will not deliver either.
 */
package com.fensato.www.utils.poster;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Map;

class PosterPicTarget extends SimpleTarget<Bitmap> {
    final Activity activity;
    final Map data;
    final PosterGenerator.PosterCallback callback;
    final boolean copyOnly;
    final PosterGenerator generator;
    final PosterGenerator.PosterViewHolder holder;
    final Boolean[] loadFlags;
    PosterPicTarget(PosterGenerator generator, PosterGenerator.PosterViewHolder holder, Boolean[] loadFlags, Activity activity, Map data, PosterGenerator.PosterCallback callback, boolean copyOnly) {
        this.generator = generator;
        this.holder = holder;

        this.loadFlags = loadFlags;
        this.activity = activity;
        this.data = data;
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
        holder.picView.setImageBitmap(resource);
        loadFlags[0] = true;
        // If the head load is still running, return here; PosterHeadTarget will then see entry 0
        // set and deliver.
        if (!loadFlags[1]) return;
        if (activity == null) return;
        generator.deliverResult(activity, (String) data.get("GoodsName"), holder.cardView, callback, copyOnly);
    }
}
