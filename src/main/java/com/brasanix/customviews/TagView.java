/*
 * Draws a tag inside a FrameLayout, positioned by margins. A shadowed dot marks the anchor point,
 * a short line leads to a rounded, bordered box with bold text, and the box is placed right or
 * left of the anchor depending on direction. The width is 46 dp plus the text width; the height is
 * 24 dp. updatePosition turns an anchor point into margins, and clampParams keeps them inside
 * bounds. When asked to, clampParams also nudges the tag away from one other tag that the listener
 * returns. A repeating animator drives the pulse while the view is attached and its window has
 * focus.
 */
package com.brasanix.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brasanix.tools.util.ScreenUtils;

/**
 * 标签视图
 */

public class TagView extends View {

    /**
     * Both constructors call initView, which installs the FrameLayout.LayoutParams that
     * updatePosition later casts to.
     */
    public TagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TagView(Context context) {
        super(context);
        initView();
    }

    /**
     * "left" or "right"
     */
    String direction = "right";
    /**
     * Zero until onMeasure or updatePosition computes it; the first onDraw replaces it with the
     * real width.
     */
    int viewWidth = 0;
    /**
     * Field initializers run after the super constructor, so getContext is already available to
     * them.
     */
    int viewHeight = ScreenUtils.dp2px(getContext(), 24);
    /**
     * Set after the first draw has repositioned the tag using its real width.
     */
    boolean initialized = false;
    //标签文字的大小
    int textSize = ScreenUtils.sp2px(getContext(), 11);
    //标签文字的颜色
    int textColor = Color.WHITE;
    //标签文字的内边距
    int textPadding = ScreenUtils.dp2px(getContext(), 10);
    //标签背景色
    int backgroundColor = Color.parseColor("#c8999999");
    //标签边框的颜色
    int strokeColor = Color.WHITE;
    //标签边框的宽度
    int strokeWidth = ScreenUtils.dp2px(getContext(), 1);
    //标签的圆角半径
    int cornerRadius = (viewHeight - strokeWidth) / 2;
    //标签左侧圆点色
    int dotColor = Color.WHITE;
    //标签左侧圆点半径
    int dotRadius = ScreenUtils.dp2px(getContext(), 3);
    //中心点的阴影颜色
    int shadowColor = Color.parseColor("#4D000000");
    //中心点的阴影半径
    int shadowRadius = ScreenUtils.dp2px(getContext(), 7.5f);
    //能量波的最大半径
    int maxPulseRadius = ScreenUtils.dp2px(getContext(), 11);
    //能量波的最小半径
    int minPulseRadius = ScreenUtils.dp2px(getContext(), 7.5f);
    int lineColor = Color.WHITE;
    //连接圆点和边框的线的长度
    int lineLength = ScreenUtils.dp2px(getContext(), 10);
    //实现绘画所需的画笔和矩形
    Paint paint = new Paint();
    /**
     * Reused on every draw for the text box.
     */
    RectF textRect = new RectF();
    Path path = new Path();
    //设置标签初始化坐标信息
    int touchX = 0;
    /**
     * Anchor point in the parent's coordinates; setForward and the first draw use it again to
     * recompute the margins.
     */
    int touchY = 0;
    /**
     * Passed to the listener's getTagView to find the other tag that this one should not overlap.
     */
    int index = 0;
    TagViewListener listener = null;
    //设置显示文字
    private String text;
    //设置是否编辑标签
    boolean editable = true;
    //设置触摸点所需要的坐标信息
    PointF downPoint = new PointF(0, 0);
    //标签锚点
    Point anchor = new Point(0, 0);
    //触摸点的移动轨迹
    View.OnTouchListener touchListener = new TagTouchListener(this);
    //标签所需要的检测区域
    RectF bounds = new RectF();
    long timestamp;
    //能量波的动画
    ValueAnimator pulseAnimator = null;

    /**
     * Always notifies, so overlap avoidance runs.
     */
    final void moveTo(int x, int y) {
        updatePosition(x, y, true);
    }

    void startPulse() {
        // The null check stops attach and focus events from starting a second animator. The pulse
        // goes from min to max radius over 600 ms and back, repeating forever.
        if (pulseAnimator == null) {
            pulseAnimator = ValueAnimator.ofFloat(minPulseRadius, maxPulseRadius);
            pulseAnimator.setDuration(600);
            pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
            pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
            pulseAnimator.addUpdateListener(new TagViewUpdateListener(this));
            pulseAnimator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The pulse starts on attach; detaching cancels it and drops the animator.
        startPulse();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPulse();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        // On the first draw the margins are recomputed with the real width. This calls
        // setLayoutParams from inside a draw, which requests another layout.
        if (!initialized) {
            viewWidth = getWidth();
            moveTo(touchX, touchY);
            initialized = true;
        }
        int centerY = viewHeight / 2;
        paint.setAntiAlias(true);
        // The anchor starts at the edge facing it, then moves inward by maxPulseRadius so the
        // whole pulse fits inside the view. Example: facing right, the dot is centered 11 dp from
        // the left edge.
        int anchorX = direction.equals("right") ? 0 : viewWidth;
        //Draw shadow and center of ripple
        anchorX = offsetX(anchorX, maxPulseRadius);
        paint.setColor(shadowColor);
        canvas.drawCircle(anchorX, centerY, shadowRadius, paint);
        paint.setColor(dotColor);
        canvas.drawCircle(anchorX, centerY, dotRadius, paint);
        //Draw line
        int lineStartX = anchorX;
        // The line starts at the dot's edge, and its far end becomes the box edge.
        lineStartX = offsetX(lineStartX, dotRadius);
        int lineEndX = offsetX(lineStartX, lineLength);
        paint.setColor(lineColor);
        // The end point is 1 px lower than the start.
        canvas.drawLine(lineStartX, centerY, lineEndX, centerY + 1, paint);
        //Draw border
        if (direction.equals("right")) {
            // The box runs from the line's end to the far edge, inset by strokeWidth so the border
            // stroke stays inside the view.
            textRect.set(lineEndX, strokeWidth, viewWidth - strokeWidth, viewHeight - strokeWidth);
        } else {
            textRect.set(strokeWidth, strokeWidth, lineEndX, viewHeight - strokeWidth);
        }
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(textRect, cornerRadius, cornerRadius, paint);
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The same rectangle is filled, then stroked; the style is set back to FILL so the next
        // fills are not drawn as outlines.
        canvas.drawRoundRect(textRect, cornerRadius, cornerRadius, paint);
        paint.setStyle(Paint.Style.FILL);
        //Draw text
        int textStartX = lineEndX;
        // The text starts textPadding inside the box. Text is always drawn from its left edge, so
        // when facing left the start moves left by the text's width as well.
        textStartX = offsetX(textStartX, textPadding);
        paint.setTextSize(textSize);
        paint.setFakeBoldText(true);
        if (direction.equals("left")) {
            textStartX = offsetX(textStartX, (int) paint.measureText(text));
        }
        paint.setColor(textColor);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centers the text vertically; top is negative. Example: height 72, top -30 and bottom 8
        // give (72 - 8 + 30) / 2 = 47.
        int baseline = (int) ((viewHeight - metrics.bottom - metrics.top) / 2);
        canvas.drawText(text, textStartX, baseline, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        // The measure specs are ignored and the size is fixed from the text. text must be set
        // before measuring, because measureText needs a string.
        viewWidth = ScreenUtils.dp2px(getContext(), 23 + 23) + (int) paint.measureText(text);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onWindowFocusChanged(boolean isFocus) {
        super.onWindowFocusChanged(isFocus);
        // startPulse's null check makes repeated focus gains safe; losing focus cancels the pulse.
        if (isFocus) {
            startPulse();
        } else {
            stopPulse();
        }
    }

    //设置编辑标签是否可用
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * 设置标签的朝向
     * 默认方向为right
     */
    public void setForward(String direction) {
        // Only acts on a real change. moveTo recomputes the margins because the anchor switches to
        // the other edge of the view.
        if (!this.direction.equals(direction)) {
            this.direction = direction;
            invalidate();
            moveTo(touchX, touchY);
        }
    }

    /**
     * 设置检测区域的属性信息
     */
    public void setInRect(RectF rectF) {
        // Keeps the given rectangle rather than a copy. An empty rectangle turns off clamping and
        // the bounds-based overlap moves.
        this.bounds = rectF;
    }

    /**
     * 设置标签的索引
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setTagViewListener(TagViewListener listener) {
        this.listener = listener;
    }

    public void setText(String text) {
        // Text longer than 12 characters is cut to 12 and "..." is added; for example, 15
        // characters show as 12 plus "...". requestLayout is needed because the width depends on
        // the text.
        this.text = text.length() > 12 ? text.substring(0, 12) + "..." : text;
        requestLayout();
        invalidate();
    }

    int offsetX(int x, int offset) {
        //Keep offsetting drawing position for current direction
        return direction.equals("right") ? (x + offset) : (x - offset);
    }

    /**
     * The animator is cancelled and set to null, so the next startPulse builds a new one.
     */
    void stopPulse() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        pulseAnimator = null;
    }

    public void updatePosition(int x, int y, boolean notify) {
        // Before the first measure, the width is computed with the same formula as onMeasure so
        // the margins come out right.
        if (viewWidth == 0) {
            paint.setTextSize(textSize);
            viewWidth = ScreenUtils.dp2px(getContext(), 23 + 23) + (int) paint.measureText(text);
        }
        this.touchX = x;
        this.touchY = y;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        //Take maximum ripple radius into consideration as padding
        params.leftMargin = this.touchX - (direction.equals("right") ? maxPulseRadius : viewWidth - maxPulseRadius);
        // The tag is centered vertically on the touch point.
        params.topMargin = this.touchY - viewHeight / 2;
        params = clampParams(params, notify);
        setLayoutParams(params);
    }

    void initView() {
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOnTouchListener(touchListener);
    }

    boolean isClick(MotionEvent event) {
        // A press counts as a click when the sum of x and y movement from downPoint, in raw screen
        // pixels, is under 25.
        float distance = Math.abs(event.getRawX() - downPoint.x) + Math.abs(event.getRawY() - downPoint.y);
        return distance < 25;
    }

    public FrameLayout.LayoutParams avoidOverlap(FrameLayout.LayoutParams params, TagView v) {
        // Edges that only touch count as overlap (the checks use <=). This tag's size is compared
        // with the other tag's own size.
        FrameLayout.LayoutParams vParams = (FrameLayout.LayoutParams) v.getLayoutParams();
        //If view overlap with each other, move them vertically to avoid overlapping
        if (params.leftMargin <= vParams.leftMargin + v.viewWidth
                && vParams.leftMargin <= params.leftMargin + viewWidth
                && params.topMargin <= vParams.topMargin + v.viewHeight
                && vParams.topMargin <= params.topMargin + viewHeight) {
            // Inside bounds: if the other tag is within one tag height of the top, move below it;
            // if it is within two heights of the bottom, move above it. Otherwise the general rule
            // below applies.
            if (!bounds.isEmpty()) {
                if (vParams.topMargin - bounds.top < viewHeight) {
                    params.topMargin = vParams.topMargin + viewHeight;
                    return params;
                } else if (vParams.topMargin + viewHeight * 2 > bounds.bottom) {
                    params.topMargin = vParams.topMargin - viewHeight;
                    return params;
                }
            }
            // Equal tops move this tag above the other one. After that move the next check is
            // false, so at most one of the two shifts applies, each leaving a 20 px gap.
            if (params.topMargin <= vParams.topMargin) {
                params.topMargin = vParams.topMargin - viewHeight - 20;
            }
            if (params.topMargin >= vParams.topMargin) {
                params.topMargin = vParams.topMargin + viewHeight + 20;
            }
        }
        return params;
    }

    /**
     * Facing right, the right edge is clamped first, so if the tag is wider than bounds the left
     * edge wins. Facing left, the right edge wins. Vertically, the bottom check runs last and
     * wins.
     */
    FrameLayout.LayoutParams clampParams(FrameLayout.LayoutParams params, boolean notify) {
        if (!bounds.isEmpty()) {
            if (direction.equals("right")) {
                if (params.leftMargin + viewWidth > bounds.right) {
                    params.leftMargin = (int) (bounds.right - viewWidth);
                }
                if (params.leftMargin < bounds.left) {
                    params.leftMargin = (int) bounds.left;
                }
            } else {
                if (params.leftMargin < bounds.left) {
                    params.leftMargin = (int) bounds.left;
                }
                if (params.leftMargin + viewWidth > bounds.right) {
                    params.leftMargin = (int) (bounds.right - viewWidth);
                }
            }
            if (params.topMargin < bounds.top) {
                params.topMargin = (int) bounds.top;
            }
            if (params.topMargin + viewHeight > bounds.bottom) {
                params.topMargin = (int) (bounds.bottom - viewHeight);
            }
        }
        // Overlap avoidance runs after clamping, and its result is returned as it is.
        if (listener != null && notify) {
            TagView v = listener.getTagView(index);
            if (v != null) {
                // getTagView may return null, in which case no overlap check is done.
                params = avoidOverlap(params, v);
            }
        }
        return params;
    }

    public interface TagViewListener {
       //返回index所对应的标签View信息
        TagView getTagView(int index);

        void onTagMove(int index, int x, int y);

        void onTagTextChanged(int index, String text);

        void onTagClick(int index);

        void onTagDelete(int index);
    }
}
