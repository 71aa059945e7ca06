/*
 * Glide target for the user's head image in the shared-template posters. It shares the loadFlags
 * array with PosterPicTarget: this target sets entry 1 and delivers the poster only if entry 0,
 * the goods picture, is already set. Otherwise the picture target delivers when it arrives. A
 * failed head load is not fatal: the default head drawable is shown and the entry is still set.
 */
package com.fensato.www.utils.poster;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fensato.www.R;

import java.util.Map;

class PosterHeadTarget extends SimpleTarget<Bitmap> {
    final Activity activity;
    final Map data;
    final PosterGenerator.PosterCallback callback;
    final boolean copyOnly;
    final PosterGenerator generator;
    final PosterGenerator.PosterViewHolder holder;
    final Boolean[] loadFlags;
    PosterHeadTarget(PosterGenerator generator, PosterGenerator.PosterViewHolder holder, Boolean[] loadFlags, Activity activity, Map data, PosterGenerator.PosterCallback callback, boolean copyOnly) {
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
        holder.headView.setImageResource(R.drawable.icon_default_head);
        loadFlags[1] = true;
        if (!loadFlags[0]) return;
        if (activity == null) return;
        // posterId is the goods name, which saveToGallery turns into the file name.
        generator.deliverResult(activity, (String) data.get("GoodsName"), holder.cardView, callback, copyOnly);
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (generator.rendering) return;
        holder.headView.setImageBitmap(resource);
        loadFlags[1] = true;
        if (!loadFlags[0]) return;
        if (activity == null) return;
        generator.deliverResult(activity, (String) data.get("GoodsName"), holder.cardView, callback, copyOnly);
    }
}
