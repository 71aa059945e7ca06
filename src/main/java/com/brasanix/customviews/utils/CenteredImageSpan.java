/*
 * Draws an image span centred on the text's vertical middle. getSize widens the line's font
 * metrics so the image fits around that centre, and draw shifts the canvas so the image's midpoint
 * sits there.
 */
package com.brasanix.customviews.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.style.ImageSpan;

/**
 * An image span drawn centred on the line's text instead of on its baseline.
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, @DrawableRes int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        android.graphics.Rect rect = drawable.getBounds();
        // Sets the line metrics so the image is centred on the text. With ascent −40 and descent
        // 10, fontHeight is 50 and centerY is −15, so a 30-high image gets ascent −30 and descent
        // 0.
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drawableHeight = rect.bottom - rect.top;
            int centerY = pfm.ascent + fontHeight / 2;
            fm.ascent = fm.top = centerY - drawableHeight / 2;
            fm.descent = fm.bottom = centerY + drawableHeight / 2;
        }
        // The width taken by the span is the right edge of the drawable's bounds.
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // With baseline y = 100, ascent −40, descent 10 and bounds bottom 30, transY is 100 − 15 −
        // 15 = 70, so the image spans 70 to 100 and its midpoint is 85, the text's centre.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
