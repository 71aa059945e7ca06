/*
 * Draws a bullet as a "•" glyph in grey, 5 dp in from the margin edge, on only the first line of
 * the span. Every line of the span reserves a fixed 21 dp leading margin. The paint's colour and
 * style are borrowed for the glyph and restored afterwards. Parceling appends this span's colour,
 * gap and size after the BulletSpan data.
 */
package com.melreza.editor.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.BulletSpan;

import com.melreza.editor.util.DisplayUtils;

public class MyBulletSpan extends BulletSpan {
    private static final int defaultColor = Color.parseColor("#999999");
    private static final int gapWidth = DisplayUtils.dpToPx(2.0F);
    private static final int bulletRadius = DisplayUtils.dpToPx(5.0F);
    private static Path path = null;

    private int color = defaultColor;
    private int bulletGap = gapWidth;
    private int bulletSize = bulletRadius;
    private int bulletLevel = 0;


    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Lines that wrap inside the span still get the margin, but only the line where the span
        // begins gets the glyph.
        if (((Spanned) text).getSpanStart(this) == start) {
            // Style and colour are saved so they can be restored and the paint left as found,
            // since the same paint then draws the line's text.
            Paint.Style style = p.getStyle();
            int oldColor = p.getColor();

            p.setColor(color);
            p.setStyle(Paint.Style.FILL);
            c.drawText("•", x + dir + DisplayUtils.dpToPx(5.0F), baseline, p);
            p.setColor(oldColor);
            p.setStyle(style);
        }
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Returns the same 21 dp for first and continuation lines, so wrapped text stays aligned
        // under the first line.
        return DisplayUtils.dpToPx(21.0F);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three ints follow the superclass fields, so any reader must take them in this order.
        super.writeToParcel(dest, flags);
        dest.writeInt(color);
        dest.writeInt(bulletGap);
        dest.writeInt(bulletSize);
    }
}
