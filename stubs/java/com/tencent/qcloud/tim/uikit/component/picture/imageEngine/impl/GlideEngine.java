// Stand-in for the Tencent TIM UI kit (TUIKit, not served): its picture loader, over Glide.
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideEngine {
    /** A round head picture. */
    public static void loadAvatar(ImageView imageView, Object url) {
        if (imageView == null) return;
        Glide.with(imageView.getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /** A picture with rounded corners. */
    public static void loadCornerImage(ImageView imageView, String url) {
        loadCornerImage(imageView, url, 0, 0);
    }

    /** A picture with rounded corners, resized to width x height when both are above 0. */
    public static void loadCornerImage(ImageView imageView, String url, int width, int height) {
        if (imageView == null) return;
        RequestOptions options = new RequestOptions().centerCrop();
        if (width > 0 && height > 0) options = options.override(width, height);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
