/*
 * Lays children out left to right in rows, wrapping to a new row when the next child, margins
 * included, would pass the available width. onMeasure measures the children, then measureFlow
 * computes each child's rectangle, stores it as that child's tag and sums the content size.
 * onLayout only reads those tags back, so a measure pass must come before each layout. The view's
 * own size comes from the spec modes and the totals that measureFlow returns.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlowLayoutFix extends ViewGroup {

    public FlowLayoutFix(Context context) {
        super(context);
    }

    public FlowLayoutFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayoutFix(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Returns the content size under the keys allChildWidth and allChildHeight. Trace with no
     * padding or margins, parentAllWidth 100 and children 60x30 then 50x40: the first fits (0+60),
     * the second would reach 110, so the row restarts at x 0, y 30. That gives rects (0,0,60,30)
     * and (0,30,50,70), a height of 30+40 = 70, and a width of 100 because a wrap occurred.
     */
    private Map<String, Integer> measureFlow(int parentAllWidth) {
        // 实际子控件总的宽度
        int allChildWidth = getPaddingLeft();
        // 实际子控件总的高度
        int allChildHeight = getPaddingTop();
        // 是否控件都在一行中
        boolean allInOneLine = true;
        // 用来保存每一行中的最大高度
        int lineMaxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();

            MarginLayoutParams marginLayoutParams;
            if (view.getLayoutParams() instanceof MarginLayoutParams) {
                marginLayoutParams = (MarginLayoutParams) view.getLayoutParams();
            } else {
                // Children without margin params are treated as having zero margins.
                marginLayoutParams = new MarginLayoutParams(view.getLayoutParams().width, view.getLayoutParams().height);
            }

            width = width + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            height = height + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;

            // A wrap adds the finished row's tallest height to y. The test also fires for a row's
            // first child when that child alone is too wide, which clears allInOneLine even then.
            if (allChildWidth + width > parentAllWidth) {
                allChildWidth = getPaddingLeft();
                allInOneLine = false;
                allChildHeight = allChildHeight + lineMaxHeight;
                lineMaxHeight = height;
            }
            lineMaxHeight = Math.max(lineMaxHeight, height);

            allChildWidth = allChildWidth + width;
            // The rect excludes margins and is in this view's coordinates, which is what layout
            // expects.
            Rect rect = new Rect(allChildWidth - width + marginLayoutParams.leftMargin,
                    allChildHeight + marginLayoutParams.topMargin,
                    allChildWidth - marginLayoutParams.rightMargin,
                    allChildHeight + height - marginLayoutParams.bottomMargin);
            view.setTag(rect);
        }

        Map<String, Integer> result = new HashMap<>();
        if (allInOneLine) {
            result.put("allChildWidth", allChildWidth + getPaddingRight());
        } else {
            // Once any row wraps, the reported width is the full available width rather than the
            // widest row.
            result.put("allChildWidth", parentAllWidth);
        }
        result.put("allChildHeight", allChildHeight + lineMaxHeight + getPaddingBottom());
        return result;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int j = 0; j < getChildCount(); j++) {
            View view = getChildAt(j);
            Rect rect = (Rect) getChildAt(j).getTag();
            view.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first because measureFlow reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int outsideSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int exactlyWidth = MeasureSpec.getMode(widthMeasureSpec);

        int exactlyHeight = MeasureSpec.getMode(heightMeasureSpec);
        int outsideSizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Right padding is subtracted here while left padding is the running start in measureFlow,
        // so the wrap test keeps both sides clear.
        Map map = measureFlow(outsideSizeWidth - getPaddingRight());

        // EXACTLY uses the spec size, AT_MOST uses the measured content, and an UNSPECIFIED width
        // yields 0. An UNSPECIFIED height uses the measured content.
        setMeasuredDimension(MeasureSpec.EXACTLY == exactlyWidth ? outsideSizeWidth : MeasureSpec.AT_MOST == exactlyWidth
                        ? (int) map.get("allChildWidth"): 0,
                MeasureSpec.EXACTLY == exactlyHeight ? outsideSizeHeight : (int) map.get("allChildHeight"));

    }
}
