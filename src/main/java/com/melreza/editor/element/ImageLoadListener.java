/*
 * Glide callback for static images in ImageInputView. A failure shows the error text in the
 * owner's status overlay. A success sets the image view's height to keep the drawable's aspect
 * ratio at the given width, makes the background transparent and hides the overlay.
 */
package com.melreza.editor.element;

import android.graphics.Color;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener<Drawable> {

    int width;
    ImageInputView owner;

    ImageLoadListener(ImageInputView owner, int width) {
        this.owner = owner;
        this.width = width;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        owner.setStatus(true, false, "图片加载失败");
        // Returning false, here and below, lets Glide pass the result on to the target as usual.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        int minimumHeight = resource.getMinimumHeight();
        int minimumWidth = resource.getMinimumWidth();
        // For width 990 and a 400x300 drawable: 990*300/400 = 742.5, cut to 742 by the int cast. A
        // zero minimum width makes the float division infinite or NaN.
        int realHeight = (int) (width * minimumHeight / Float.valueOf(minimumWidth));
        owner.imageView.getLayoutParams().height = realHeight;
        owner.rootView2.setBackgroundColor(Color.TRANSPARENT);
        owner.setStatus(false, false, "");
        return false;
    }
}
