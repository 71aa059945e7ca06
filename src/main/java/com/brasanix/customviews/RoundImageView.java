/*
 * An image view that clips everything it draws to a rounded rectangle inside its padding, with its
 * own radius for each corner. Radii come from XML attributes in dp, where roundTotal is the
 * default for any corner not set, or from setCornerRadii. Both paths convert the values to pixels
 * and store them in the eight-value x/y array that Path.addRoundRect expects.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.brasanix.tools.util.DensityUtils;

public class RoundImageView extends AppCompatImageView {

    /**
     * In dp. It is only read in the constructor as the fallback for unset corners, so changing it
     * later does not change cornerRadii.
     */
    public float roundTotal = 0;
    private float[] cornerRadii;
    private boolean right;

    public RoundImageView(Context context) {
        this(context,null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // defStyle is passed as the default style attribute, so theme styles can supply the radii.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyle, 0);
        roundTotal = a.getFloat(R.styleable.RoundImageView_roundTotal,roundTotal);
        float leftTopRound = a.getFloat(R.styleable.RoundImageView_leftTopRound,roundTotal);
        float rightTopRound = a.getFloat(R.styleable.RoundImageView_rightTopRound,roundTotal);
        float leftBottomRound = a.getFloat(R.styleable.RoundImageView_leftBottomRound,roundTotal);
        float rightBottomRound = a.getFloat(R.styleable.RoundImageView_rightBottomRound,roundTotal);

        leftTopRound = DensityUtils.dp2px(context,leftTopRound);
        rightTopRound = DensityUtils.dp2px(context,rightTopRound);
        leftBottomRound = DensityUtils.dp2px(context,leftBottomRound);
        rightBottomRound = DensityUtils.dp2px(context,rightBottomRound);

        // The array is ordered clockwise from top-left (top-left, top-right, bottom-right,
        // bottom-left), each as an x radius followed by the same y radius.
        cornerRadii = new float[]{leftTopRound,leftTopRound,rightTopRound,rightTopRound,rightBottomRound,rightBottomRound,leftBottomRound,leftBottomRound};
        a.recycle();
    }

    /**
     * Arguments are in dp, in the order top-left, top-right, bottom-left, bottom-right. The array
     * below reorders them clockwise.
     */
    public void setCornerRadii(float leftTopRound,float rightTopRound,float leftBottomRound,float rightBottomRound) {
        leftTopRound = DensityUtils.dp2px(getContext(),leftTopRound);
        rightTopRound = DensityUtils.dp2px(getContext(),rightTopRound);
        leftBottomRound = DensityUtils.dp2px(getContext(),leftBottomRound);
        rightBottomRound = DensityUtils.dp2px(getContext(),rightBottomRound);

        cornerRadii = new float[]{leftTopRound,leftTopRound,rightTopRound,rightTopRound,rightBottomRound,rightBottomRound,leftBottomRound,leftBottomRound};

        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();

        // The path is rebuilt on every draw, so the clip follows size and padding changes.
        path.addRoundRect(new RectF(getPaddingLeft(),getPaddingTop(),w-getPaddingRight(),h-getPaddingBottom()),cornerRadii, Path.Direction.CW );
        // The clip is applied before super.onDraw, so the image and anything else the view draws
        // stay inside the rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }


    public void setRight(boolean right) {
        this.right = right;
    }
}
