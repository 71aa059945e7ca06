/*
 * Glide listener attached to each avatar load in CollageParticipateAdapter. When the first
 * resource is ready, it sets the drawable directly on the holder's avatar. Both callbacks return
 * false, so Glide still carries out its own handling of the target.
 */
package com.zallalin.smthealth.adapter.collage;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ParticipantImageListener implements RequestListener<Drawable> {
    final CollageParticipateAdapter.CollageParticipateViewHolder holder;
    final CollageParticipateAdapter adapter;

    ParticipantImageListener(CollageParticipateAdapter adapter, CollageParticipateAdapter.CollageParticipateViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        if(isFirstResource) {
            holder.avatarImage.setImageDrawable(resource);
        }
        // Returning false lets Glide also deliver the resource to the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide, which shows the error drawable set by
        // the adapter.
        return false;
    }
}
