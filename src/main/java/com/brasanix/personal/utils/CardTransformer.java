/*
 * Gives ViewPager pages a card look: each page shrinks from full size at the centre toward 0.9 as
 * it slides one page away, and is nudged about two pixels inward.
 */
package com.brasanix.personal.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CardTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {

        if (position <= 1) {
            // Scale shrinks linearly from 1 at the centre towards 0.9 at one page away.
            float scaleFactor = (1 - 0.9f) * (1 - Math.abs(position)) + 0.9f;
            page.setScaleX(scaleFactor);
            if (position > 0) {
                // At position 0.5 the scale is 0.95, so the shift is -1.9.
                page.setTranslationX(-scaleFactor * 2f);
            } else if (position < 0) {
                page.setTranslationX(scaleFactor * 2f);
            }
            page.setScaleY(scaleFactor);
        } else {
            page.setScaleX(0.9f);
            page.setScaleY(0.9f);
        }
    }
}
