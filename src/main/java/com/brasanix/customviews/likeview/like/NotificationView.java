/*
 * Shows a rounded text notice whose background colour is picked by type, then hides it after
 * SHOW_MILLIS. A newer notice resets the hide timer.
 */
package com.brasanix.customviews.likeview.like;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A short notice in the live room ("X joined", "X liked", ...), shown for SHOW_MILLIS. The type
 * picks its colour: 1 join, 2 follow, 3 like, 4 mute.
 */
public class NotificationView extends AppCompatTextView {
    static final long SHOW_MILLIS = 3000L;
    /**
     * Indexed directly by type. Index 0 is also the fallback for any type outside 0–4, such as −1
     * or 7.
     */
    private static final int[] COLORS = {0x99000000, 0xCC2E7DFF, 0xCCFF8A00, 0xCCFF412E, 0xCC666666};

    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(View.GONE);
        }
    };

    public NotificationView(Context context) {
        this(context, null);
    }

    public NotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
    }

    public void showNotification(String text, int type) {
        GradientDrawable background = new GradientDrawable();
        // A radius of 12 dp converted to pixels: at density 3 it is 36 px.
        background.setCornerRadius(getResources().getDisplayMetrics().density * 12);
        background.setColor(COLORS[type >= 0 && type < COLORS.length ? type : 0]);
        setBackground(background);
        setText(text);
        setVisibility(View.VISIBLE);
        // Cancels the pending hide, so a notice shown 2 s after another stays the full 3 s, until
        // 5 s, instead of vanishing after 1 s.
        removeCallbacks(hide);
        postDelayed(hide, SHOW_MILLIS);
    }
}
