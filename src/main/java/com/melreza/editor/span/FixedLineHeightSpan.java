/*
 * Forces each line that carries this span to a fixed pixel height by rewriting the font metrics
 * that the layout passes in.
 */
package com.melreza.editor.span;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public class FixedLineHeightSpan implements LineHeightSpan {

    private final int maxHeight;

    public FixedLineHeightSpan(float lineHeightPx) {
        // Rounds up, so 20.3 px becomes 21.
        maxHeight = (int) Math.ceil(lineHeightPx);
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {

        // The descent alone exceeds the limit: the line is clamped to span 0..maxHeight, with
        // ascent and top at the baseline.
        if (fm.descent > maxHeight) {

            fm.descent = Math.min(maxHeight, fm.descent);
            fm.bottom = fm.descent;
            fm.top = fm.ascent = 0;

        } else if (fm.descent - fm.ascent > maxHeight) {

            fm.ascent = fm.descent - maxHeight;
            fm.top = fm.ascent;
            fm.bottom = fm.descent;

        } else if (fm.bottom - fm.ascent > maxHeight) {

            fm.bottom = fm.ascent + maxHeight;
            fm.top = fm.ascent;

        } else if (fm.bottom - fm.top > maxHeight) {

            fm.top = fm.bottom - maxHeight;

        } else {

            // spread the remaining height evenly above and below
            float missingHeight = maxHeight - (fm.bottom - fm.top);
            // Worked example: maxHeight 40, top -30, bottom 7 gives missing 3; top moves up
            // ceil(1.5)=2 to -32, bottom moves down floor(1.5)=1 to 8, for a total of 40.
            fm.top -= Math.ceil(missingHeight / 2);
            fm.bottom += Math.floor(missingHeight / 2);
            fm.ascent = fm.top;
            fm.descent = fm.bottom;
        }
    }
}
