package com.brasanix.customviews.banner;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import java.io.Serializable;

/**
 * T is the view type images load into. Every displayImage argument may be null, so implementations
 * must cope.
 */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    /**
     * 显示图片
     *
     * @param context   上下文
     * @param imagePath 图片路径
     * @param imageView 需要显示的imageView
     */
    void displayImage(@Nullable Context context, @Nullable Object imagePath, @Nullable T imageView);

    /**
     * 创建imageview对象
     *
     * @param context 上下文
     * @return imageview对象
     */
    T createImageView(Context context);
}
