package com.brasanix.customviews;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class MoveImageView extends AppCompatImageView {

    float downX;
    float downY;
    float totalDeltaY;
    float totalDeltaX;

    public MoveImageView(Context context) {
        super(context);
    }

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                totalDeltaY = 0;
                totalDeltaX = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
                    if (params.gravity != -1) {
                        // Without gravity the layout puts the view at the parent's top left, so the
                        // translation takes over where the view is now.
                        setTranslationX(getX() - ((View) getParent()).getPaddingLeft() - params.leftMargin);
                        setTranslationY(getY() - ((View) getParent()).getPaddingTop() - params.topMargin);
                    }
                    params.gravity = -1;
                    setLayoutParams(params);
                }
                float adsDeltaX = Math.abs(event.getX() - downX);
                float adsDeltaY = Math.abs(event.getY() - downY);
                // These totals add the absolute distance from the down point on every move event,
                // not the net travel. Many small moves can therefore pass the click threshold.
                totalDeltaX = totalDeltaX + adsDeltaX;
                totalDeltaY = totalDeltaY + adsDeltaY;
                // getTranslationX() is the current offset from the layout position. The offset is measured from a
                // down point in view-local coordinates, which move along with the view.
                setTranslationX(getTranslationX() + (event.getX() - downX));
                setTranslationY(getTranslationY() + (event.getY() - downY));
                break;
            case MotionEvent.ACTION_UP:
                // 移动距离很小时视为点击
                if (totalDeltaX < 20 && totalDeltaY < 20) {
                    performClick();
                }
                break;
        }
        // Every event is consumed, so a click happens only through performClick on ACTION_UP.
        return true;
    }
}
