/*
 * Subclasses UploadImageView and passes each of the three standard view constructors through
 * unchanged, so it can be created in code or inflated from layouts with attributes and a default
 * style.
 */
package com.fensato.www.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.brasanix.customviews.UploadImageView;

public class CommonUploadImageView extends UploadImageView {

    private int imageCount = 0;

    public CommonUploadImageView(Context context) {
        super(context);
    }

    public CommonUploadImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonUploadImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
