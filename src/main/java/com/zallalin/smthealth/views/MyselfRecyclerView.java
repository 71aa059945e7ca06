/*
 * RecyclerView that measures its height against a very large AT_MOST limit instead of the height
 * its parent offers, so it can grow to fit all its items.
 */
package com.zallalin.smthealth.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyselfRecyclerView extends RecyclerView {

    public MyselfRecyclerView(Context context) {
        super(context);
    }

    public MyselfRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyselfRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 高度以AT_MOST的最大值测量，使列表展开显示全部子View
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
     @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Shifting by 2 keeps the size small enough for MeasureSpec's size bits, leaving the mode
        // bits intact.
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightSpec);

    }
}
