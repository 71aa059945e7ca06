package com.melreza.editor.element;

import com.bumptech.glide.load.b.a.b_2;
import com.bumptech.glide.request.b.j;
import com.bumptech.glide.request.e_2;

/**
 * Reports the poster load result to the VideoNoteView status overlay. A failure shows an error
 * text without a spinner, and success hides the overlay. Returns false in both cases.
 */
class PosterLoadListener implements e_2<String, b_2> {

    final VideoNoteView noteView;

    PosterLoadListener(VideoNoteView videoNoteView) {
        noteView = videoNoteView;
    }

    @Override
    public boolean onException(Exception e, String model, j<b_2> target, boolean isFirstResource) {
        noteView.setStatus(true,false,"加载失败");
        return false;
    }

    @Override
    public boolean onResourceReady(b_2 resource, String model, j<b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        noteView.setStatus(false,false,"");
        return false;
    }

}
