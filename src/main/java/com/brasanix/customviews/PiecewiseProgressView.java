/*
 * Draws a horizontal progress bar built from colored segments, with a text centered under each
 * segment, a number over each inner boundary and a ring-shaped thumb on the segment that holds the
 * progress value. onMeasure caches the view size and the bar's vertical center. onDraw draws only
 * when at least two values exist, and recomputes the pixel scale on every pass. It then draws the
 * round end caps and lays the segments end to end from the left. Each segment's width is its
 * interval minus the previous value's interval, times pixelsPerUnit.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.brasanix.tools.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Progress bar split into colored segments, with a number above each segment boundary
 * and a text below each segment. The segment that contains the progress gets a thumb.
 */
public class PiecewiseProgressView extends View {
    /**
     * Used for XML inflation; passes defStyleAttr 0 so the three-argument constructor reads all
     * attributes in one place.
     */
    public PiecewiseProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Paint linePaint;
    private Paint topTextPaint, bottomTextPaint;
    /**
     * 线条所在的中心坐标
     */
    private int centerY;
    /**
     * 数字与线条的填充距离
     */
    private int numBottomPadding = 0;
    /**
     * 提示字段与线条的填充距离
     */
    private int valueTopPadding = 0;
    /**
     * 进度条高度
     */
    private int barHeight = 20;
    /**
     * 进度处坐标相关
     */
    private float progress = 0f;
    /**
     * Element 0 only supplies the starting interval of the first segment; its color, showNum and
     * showValue are never drawn. Every later element describes the segment that ends at its
     * interval.
     */
    private List<PiecewiseValue> values = new ArrayList<>();
    /**
     * Pixels per value unit along the bar, set by computeScale at the start of each draw and read
     * by drawSegments and drawProgressThumb.
     */
    private float pixelsPerUnit;
    /**
     * 左右两端数字
     */
    private float minValue = 0f, maxValue = 100f;

    /**
     * 控件的宽和高
     */
    private int viewWidth, viewHeight;

    public PiecewiseProgressView(Context context) {
        this(context, null);
    }

    public PiecewiseProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PiecewiseProgress);
        // Sizes are read as plain integers in dp (or sp for text) and converted to pixels, so the
        // field defaults above are always replaced. For example, an unset bar height becomes 6 dp
        // in pixels.
        barHeight = DensityUtils.dp2px(getContext(), a.getInt(R.styleable.PiecewiseProgress_piecewise_progreessHeight, 6));
        numBottomPadding = DensityUtils.dp2px(getContext(), a.getInt(R.styleable.PiecewiseProgress_piecewise_numBottomPanding,
                10));
        valueTopPadding = DensityUtils.dp2px(getContext(), a.getInt(R.styleable.PiecewiseProgress_piecewise_valueTopPading,
                13));
        int topTextSize = DensityUtils.sp2px(a.getInt(R.styleable.PiecewiseProgress_piecewise_topTextSize, 13),
                getContext());
        int bottomTextSize = DensityUtils.sp2px(a.getInt(R.styleable.PiecewiseProgress_piecewise_bottomTextSize, 13),
                getContext());
        int topTextColor = a.getColor(R.styleable.PiecewiseProgress_piecewise_topTextColor, Color.BLACK);
        int bottomTextColor = a.getColor(R.styleable.PiecewiseProgress_piecewise_bottomTextColor, Color.BLACK);
        // Recycled only after the last attribute read; the TypedArray must not be used after this.
        a.recycle();

        linePaint = new Paint();
        linePaint.setAntiAlias(true);

        topTextPaint = new Paint();
        topTextPaint.setAntiAlias(true);
        topTextPaint.setColor(topTextColor);
        topTextPaint.setTextSize(topTextSize);

        bottomTextPaint = new Paint();
        bottomTextPaint.setAntiAlias(true);
        bottomTextPaint.setColor(bottomTextColor);
        bottomTextPaint.setTextSize(bottomTextSize);
    }

    private void computeScale() {
        // Half a bar height is left at each end for the round caps, so the usable width is
        // viewWidth minus barHeight. Example: width 1000 px, barHeight 20, range 0 to 100 gives
        // (1000 - 20) / 100 = 9.8 px per unit.
        pixelsPerUnit = (viewWidth - barHeight) / (maxValue - minValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At least two values are needed, because one segment needs two intervals and
        // drawEndLabels reads index 1.
        if (values != null && values.size() > 1) {
            computeScale();
            drawEndLabels(canvas);
            drawSegments(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Size is cached after super has set the measured dimensions; the vertical center is half
        // the measured height.
        measureSize();
    }

    private void drawEndLabels(Canvas canvas) {
        float radius = barHeight / 2f;
        // The left cap takes the color of the first drawn segment (index 1) and the right cap
        // takes the last element's color, so each cap matches the segment next to it. Caps are
        // centered one radius in from each edge, which fills the margin that computeScale leaves.
        linePaint.setColor(values.get(1).getColor());
        canvas.drawCircle(radius, centerY, radius, linePaint);

        linePaint.setColor(values.get(values.size() - 1).getColor());
        canvas.drawCircle(viewWidth - radius, centerY, radius, linePaint);
    }

    private void measureSize() {
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        centerY = viewHeight / 2;
    }

    private void drawProgressThumb(Canvas canvas, int color) {
        // Uses the same left offset (barHeight / 2) as the segments. Example: progress 50,
        // minValue 0, 9.8 px per unit and barHeight 20 give x = 490 + 10 = 500. This matches the
        // segment layout only when values[0]'s interval equals minValue.
        float x = (progress - minValue) * pixelsPerUnit + barHeight / 2f;

        Paint progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(color);
        // The outer circle has radius barHeight, twice the bar's half-height, so it stands out
        // above and below the bar. A white circle of half that radius is drawn over it to form a
        // ring.
        canvas.drawCircle(x, centerY, barHeight, progressPaint);

        progressPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, centerY, barHeight / 2f, progressPaint);
    }

    private void drawSegments(Canvas canvas) {
        // previousValue holds values[i], the segment being drawn; currentValue holds values[i -
        // 1], whose interval is where that segment starts.
        PiecewiseValue currentValue = null;
        PiecewiseValue previousValue = null;
        PiecewiseValue selectedValue = null;
        // Drawing starts at the left cap's center, half a bar height from the left edge.
        float left = barHeight / 2f;

        int valueSize = values.size();
        for (int i = 1; i < valueSize; i++) {
            previousValue = values.get(i);
            currentValue = values.get(i - 1);

            // Example: intervals 20 and 50 at 9.8 px per unit give a 294 px segment. If the
            // intervals go down, the width is negative.
            float gap = (previousValue.getInterval() - currentValue.getInterval()) * pixelsPerUnit;
            linePaint.setColor(previousValue.getColor());
            canvas.drawRect(left, centerY - barHeight / 2f,
                    left + gap, centerY + barHeight / 2f, linePaint);

            drawBottomLabel(canvas, previousValue.getShowValue(), left, left + gap);

            // The last segment gets no top number, because its right boundary is the bar's end.
            if (i < valueSize - 1) {
                drawTopLabel(canvas, previousValue.getShowNum(), left + gap);
            }

            // The range is open at its start and closed at its end. A progress equal to
            // values[0]'s interval, or one outside all ranges, matches no segment and draws no
            // thumb.
            if (progress > currentValue.getInterval() && progress <= previousValue.getInterval()) {
                selectedValue = previousValue;
            }

            left = left + gap;
        }

        if (selectedValue != null) {
            drawProgressThumb(canvas, selectedValue.getColor());
        }
    }

    private void drawBottomLabel(Canvas canvas, String showValue, float startX, float endX) {
        // x is the segment's midpoint; the text is drawn from its left edge, so half the text
        // width is subtracted.
        float x = (endX - startX) / 2 + startX;
        Rect rect = new Rect();
        bottomTextPaint.getTextBounds(showValue, 0, showValue.length(), rect);
        // The baseline is the bar's bottom edge plus valueTopPadding plus the text's bound height,
        // which puts the text's top about valueTopPadding below the bar.
        canvas.drawText(showValue, x - rect.width() / 2f,
                centerY + valueTopPadding + barHeight / 2f + rect.height(), bottomTextPaint);
    }

    /**
     * Parameter x is the number to show, not a coordinate; String.valueOf on a float means 50 is
     * shown as "50.0".
     */
    private void drawTopLabel(Canvas canvas, float x, float centerX) {
        String label = String.valueOf(x);
        Rect rect = new Rect();
        topTextPaint.getTextBounds(label, 0, label.length(), rect);
        canvas.drawText(label, centerX - rect.width() / 2f,
                centerY - numBottomPadding - barHeight / 2f, topTextPaint);
    }

    /**
     * One boundary of the bar: interval is its position in value units, color and showValue belong
     * to the segment that ends there, and showNum is printed above that boundary.
     */
    public static class PiecewiseValue {
        /**
         * the value which will show on the top
         */
        private float showNum;
        /**
         * the value which will determine the range
         */
        private float interval;
        /**
         * the value which will show on the bottom
         */
        private String showValue;
        /**
         * the color of the progress
         */
        private int color;

        public int getColor() {
            return color;
        }

        public float getInterval() {
            return interval;
        }

        public float getShowNum() {
            return showNum;
        }

        public String getShowValue() {
            return showValue;
        }

        @Override
        public String toString() {
            return "Value{" +
                    "showNum=" + showNum +
                    ", interval=" + interval +
                    ", showValue='" + showValue + '\'' +
                    ", color='" + color + '\'' +
                    '}';
        }
    }
}
