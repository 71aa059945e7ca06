package com.zallalin.smthealth.adapter.collage;

import com.bumptech.glide.load.b.a.b_2;
import com.bumptech.glide.request.b.j;
import com.bumptech.glide.request.e_2;

/**
 * Bound to one holder when built, so a loaded image goes to that holder's avatar even after the
 * holder is reused.
 */
class ParticipantImageListener implements e_2<String, b_2> {
    final CollageParticipateAdapter.CollageParticipateViewHolder holder;
    final CollageParticipateAdapter adapter;

    ParticipantImageListener(CollageParticipateAdapter adapter, CollageParticipateAdapter.CollageParticipateViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(b_2 resource, String model, j<b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Only the first resource is set here. Both callbacks return false.
        if(isFirstResource) {
            holder.avatarImage.setImageDrawable(resource);
        }
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, j<b_2> target, boolean isFirstResource) {
        return false;
    }
}
