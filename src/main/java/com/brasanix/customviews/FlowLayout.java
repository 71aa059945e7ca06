/*
 * onMeasure and onLayout walk the visible children with the same wrapping rule: a child starts a
 * new row when the previous x plus childSpacing plus its width would pass the padded width.
 * onMeasure sums the row heights and rowSpacing to size the view, and onLayout repeats the walk to
 * place each child, so the two loops must keep the same rule or children land outside the measured
 * height. GONE children are skipped by both and take no spacing.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps to a new row when the next one doesn't fit,
 * with childSpacing between children of a row and rowSpacing between rows.
 */
public class FlowLayout extends ViewGroup {
    private int childSpacing;
    private int rowSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildSpacing(int childSpacing) {
        this.childSpacing = childSpacing;
        requestLayout();
    }

    public void setRowSpacing(int rowSpacing) {
        this.rowSpacing = rowSpacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width means no limit, so every child stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0, widest = 0;
        boolean rowStarted = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Only a row's first child is exempt, so a child wider than the row gets a row of its
            // own; e.g. maxWidth 100, spacing 10, widths 40, 40, 30: x reaches 90, then 90 + 10 +
            // 30 = 130 > 100 wraps the third child.
            if (rowStarted && x + childSpacing + w > maxWidth) {
                height += rowHeight + rowSpacing;
                x = 0;
                rowHeight = 0;
                rowStarted = false;
            }
            // Spacing goes only between children of a row, never before the first one.
            x += (rowStarted ? childSpacing : 0) + w;
            rowStarted = true;
            rowHeight = Math.max(rowHeight, h);
            widest = Math.max(widest, x);
        }
        // Adds the last row, which has no rowSpacing after it; with no visible children the height
        // is just the padding.
        height += rowHeight;
        // EXACTLY keeps the given width; otherwise the widest row plus padding, capped at the size
        // given under AT_MOST.
        int measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize : Math.min(widest + getPaddingLeft() + getPaddingRight(), widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        setMeasuredDimension(measuredWidth, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width the view actually got, which may differ from the measured one, so rows
        // can wrap differently from onMeasure.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        boolean rowStarted = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (rowStarted && x + childSpacing + w > maxWidth) {
                y += rowHeight + rowSpacing;
                x = 0;
                rowHeight = 0;
                rowStarted = false;
            }
            if (rowStarted) {
                x += childSpacing;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w;
            rowStarted = true;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
