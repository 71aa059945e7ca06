/*
 * A RecyclerView that tells an optional listener about every ACTION_DOWN before the touch is
 * dispatched as usual, so the listener fires even when a child later consumes the gesture.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自定义 RecyclerView
 * */
public class DownRecyclerView extends RecyclerView {

    public DownRecyclerView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checked before super.dispatchTouchEvent, so the listener runs ahead of any child or
        // scroll handling for the press.
        if (onDownListener != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            //按下时通知监听
            onDownListener.onDown();
        }
        return super.dispatchTouchEvent(event);
    }

    //设置监听
    public void setOnDownListener(OnDownListener onDownListener) {
        this.onDownListener = onDownListener;
    }

    /**
     * Null until a listener is set; while null, down events are not reported.
     */
    private OnDownListener onDownListener;

    /**
     * 按下 的接口
     */
    public interface OnDownListener {
        void onDown();
    }

    public DownRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DownRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
