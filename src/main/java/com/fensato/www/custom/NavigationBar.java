/*
 * Horizontal bar with three slots created in the constructor: a wrap-width left frame, a center
 * frame, and a right row that can hold several views. Every setter detaches the incoming view from
 * its current parent before adding it, since a view can belong to only one parent. The left and
 * center slots hold one view each, while the right side is either reset to a single view or
 * appended to.
 */
package com.fensato.www.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 横向的导航栏：左侧一个视图，中间一个视图（占满剩余宽度），右侧一排视图。
 */
public class NavigationBar extends LinearLayout {
    private final FrameLayout leftLayout;
    private final FrameLayout centerLayout;
    private final LinearLayout rightLayout;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftLayout = new FrameLayout(context);
        centerLayout = new FrameLayout(context);
        rightLayout = new LinearLayout(context);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(leftLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // Zero width with weight 1 lets the center take whatever width the two wrap-width sides
        // leave over.
        addView(centerLayout, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        addView(rightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Clears the slot first so it always holds exactly one view.
     */
    private static void replace(android.view.ViewGroup slot, View view) {
        slot.removeAllViews();
        // Without this step, addView would throw IllegalStateException for a view that already has
        // a parent.
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        // Gravity CENTER inside the FrameLayout centers the view within its slot.
        slot.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setLeftView(View view) {
        replace(leftLayout, view);
    }

    public void setCenterView(View view) {
        replace(centerLayout, view);
    }

    /**
     * 右侧只留这一个视图
     */
    public void setRightView(View view) {
        rightLayout.removeAllViews();
        addRightView(view);
    }

    /**
     * Appends after the existing right views, so the order of calls becomes the left-to-right
     * order.
     */
    public void addRightView(View view) {
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        // Wraps content both ways and relies on the row's CENTER_VERTICAL gravity for vertical
        // alignment.
        rightLayout.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
