/*
 * Text view that draws a horizontal line across its full width at half its height, over the text
 * and in the text's default color, giving a strikethrough look.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class LineTextView extends AppCompatTextView {

    /**
     * One Paint is reused for every draw; each constructor creates it, so onDraw never sees null.
     */
    Paint paint;

    public LineTextView(Context context) {
        super(context);
        paint = new Paint();
    }

    public LineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }

    public LineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The color is read on each draw, so later text color changes carry over to the line.
        paint.setColor(getTextColors().getDefaultColor());
        paint.setStrokeWidth(2);
        canvas.drawLine(
                0,
                getHeight() / 2,
                getWidth(),
                getHeight() / 2,
                paint
        );
    }
}
