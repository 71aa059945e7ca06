/*
 * Floats images up from the bottom centre. Each addFavor adds one ImageView showing a random image
 * from the list filled by addLikeImage, animates it up, sideways and to transparent together over
 * 2.5 s, then removes it.
 */
package com.brasanix.customviews.likeview.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Hearts that float up from the bottom of the view and fade: each addFavor() sends up one of
 * the images given by addLikeImage, picked at random, and removes it when it has faded.
 */
public class KsgLikeView extends FrameLayout {
    private final List<Integer> likeImages = new ArrayList<>();
    private final Random random = new Random();

    public KsgLikeView(Context context) {
        super(context);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLikeImage(@DrawableRes int resId) {
        likeImages.add(resId);
    }

    public void addFavor() {
        // Does nothing until at least one image has been added.
        if (likeImages.isEmpty()) {
            return;
        }
        final ImageView heart = new ImageView(getContext());
        // nextInt(size) yields 0 to size minus 1, so each added image is equally likely; an image
        // added twice is twice as likely.
        heart.setImageResource(likeImages.get(random.nextInt(likeImages.size())));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addView(heart, params);
        // Rises the full view height, or 600 when the view has not been laid out yet and its
        // height is 0.
        float rise = getHeight() > 0 ? getHeight() : 600f;
        AnimatorSet set = new AnimatorSet();
        // The sideways drift is (nextFloat − 0.5) × width: for a 400-wide view it lands anywhere
        // from −200 up to just under 200.
        set.playTogether(
                ObjectAnimator.ofFloat(heart, View.TRANSLATION_Y, 0f, -rise),
                ObjectAnimator.ofFloat(heart, View.TRANSLATION_X, 0f, (random.nextFloat() - 0.5f) * getWidth()),
                ObjectAnimator.ofFloat(heart, View.ALPHA, 1f, 0f));
        set.setDuration(2500L);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing each finished image keeps the child count from growing with every tap.
                removeView(heart);
            }
        });
        set.start();
    }
}
