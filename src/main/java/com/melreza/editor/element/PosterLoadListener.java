/*
 * Glide listener that drives a VideoNoteView's status overlay from the outcome of its poster load:
 * a failure shows the status row with its failure text and no spinner, and success hides the row.
 */
package com.melreza.editor.element;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class PosterLoadListener implements RequestListener<Drawable> {

    final VideoNoteView noteView;

    PosterLoadListener(VideoNoteView videoNoteView) {
        noteView = videoNoteView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        noteView.setStatus(true,false,"加载失败");
        // Returning false leaves Glide's default handling in place, so the target still receives
        // the error or the drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        noteView.setStatus(false,false,"");
        return false;
    }

}
