// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves: the ball pulse footer, three dots shown while loading.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BallPulseFooter extends View implements RefreshFooter {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mLoading;

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 1) mPaint.setColor(colors[1]);
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mLoading = true;
        invalidate();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mLoading = false;
        invalidate();
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth() / 12f, getHeight() / 6f);
        if (r <= 0) return;
        mPaint.setAlpha(mLoading ? 255 : 128);
        for (int i = -1; i <= 1; i++) canvas.drawCircle(getWidth() / 2f + i * 3 * r, getHeight() / 2f, r, mPaint);
    }
}
