package com.brasanix.tools.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/** Shows a loaded picture in a view: as the image of an ImageView, else as the view's background. */
public class ImageLoadTarget extends SimpleTarget<Bitmap> {
    private final View view;

    public ImageLoadTarget(View view) {
        this.view = view;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(resource);
        } else if (view != null) {
            view.setBackground(new BitmapDrawable(view.getResources(), resource));
        }
    }
}
