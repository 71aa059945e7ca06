package com.brasanix.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPagerFixed under the name that the image-tag screen uses.
 */
public class FixViewPager extends ViewPagerFixed {

    public FixViewPager(Context context) {
        super(context);
    }

    public FixViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
