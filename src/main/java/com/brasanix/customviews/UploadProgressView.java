/*
 * Draws a pie wedge over its bounds in progressColor, clipped to a rounded rectangle once corner
 * radii are set. onMeasure sizes a square around the circle that passes through the view's four
 * corners, so the wedge reaches every edge at any angle. setSweepAngle takes an angle, draws a
 * wedge of 360 minus that angle, and hides the view for out-of-range values.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.brasanix.tools.util.DensityUtils;

public class UploadProgressView extends View {
    private Paint paint;
    private int progressColor;
    /**
     * Degrees of wedge drawn clockwise from the 3 o'clock position. 0 means nothing is drawn,
     * which holds until setSweepAngle is called.
     */
    private int sweepAngle;
    /**
     * Eight values, an x and y radius for each corner in the order top-left, top-right,
     * bottom-right, bottom-left, as Path.addRoundRect expects. While null, no clip is applied.
     */
    private float[] cornerRadii;
    /**
     * Bounds of the wedge's square, set in onMeasure; they may lie outside the view.
     */
    private int top, left, bottom, right;

    public UploadProgressView(Context context) {
        this(context, null);
    }

    private void initAttrs(AttributeSet attrs) {
        final TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.UploadProgressView);
        // A fixed default color is used when progressColor is not set in XML.
        progressColor = arr.getColor(R.styleable.UploadProgressView_progressColor, Color.parseColor("#330000ff"));
        arr.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(progressColor);
    }

    public UploadProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    public void setCornerRadii(float leftTop, float rightTop, float leftBottom, float rightBottom) {
        // Inputs are treated as dp and converted to pixels here.
        float leftTopRadius = DensityUtils.dpToPx(getContext(), leftTop);
        float rightTopRadius = DensityUtils.dpToPx(getContext(), rightTop);
        float leftBottomRadius = DensityUtils.dpToPx(getContext(), leftBottom);
        float rightBottomRadius = DensityUtils.dpToPx(getContext(), rightBottom);
        cornerRadii = new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
        // postInvalidate allows this to be called from a thread other than the UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadii != null) {
            Path path = new Path();
            int width = getWidth();
            int height = getHeight();
            // The clip follows the padded area, so the padding stays uncovered by the wedge.
            RectF rect = new RectF(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());//构造一个圆角矩形
            path.addRoundRect(rect, cornerRadii, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
        RectF oval = new RectF(left, top, right, bottom);//左上角和右下角的坐标
        if (sweepAngle !=0)
            canvas.drawArc(oval, 0, sweepAngle, true, paint);//从x轴0°的位置开始画，sweepAngle表示圆弧扫过的角度
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        // If either measured side is 0, the bounds keep their previous values.
        if (height > 0) {
            if (width != 0 && height != 0) {
                // Example: 200×100 gives a half diagonal of about 111.8, so left is −11, top −61,
                // right 211 and bottom 161 after the int casts. The view's corners lie on that
                // circle.
                double radius = (Math.sqrt(width * width + height * height) / 2);
                top = (int) (height / 2 - radius);
                left = (int) (width / 2 - radius);
                bottom = (int) (height / 2 + radius);
                right = (int) (width / 2 + radius);
            }
        }
    }

    public void setSweepAngle(int angle) {
        // Example: angle 90 gives a sweep of 270, and angle 0 gives a full 360° wedge. Negative
        // angles, or 360 and above, hide the view instead. Only VISIBLE and GONE are swapped, so
        // an INVISIBLE view stays invisible. invalidate must run on the UI thread.
        if (angle >= 0 && angle < 360) {
            if (getVisibility() == GONE)
                setVisibility(VISIBLE);
            this.sweepAngle = 360 - angle;
            invalidate();
        } else {
            if (getVisibility() == VISIBLE)
                setVisibility(GONE);
        }
    }
}
