/*
 * Image view that reports a long press when a touch is released more than 500 ms after going down,
 * close to where it went down. onTouchEvent records the press point and time, then on release
 * checks the hold time and isWithinTapSlop before calling the registered listener, if one is set.
 */
package com.brasanix.circle.DiootoTag;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import me.panpf.sketch.SketchImageView;

public class LongPressSketchImageView extends SketchImageView {

    public LongPressSketchImageView(Context context) {
        super(context);
    }

    public LongPressSketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LongPressSketchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reused across touches and overwritten on each ACTION_DOWN, so only the latest press counts.
     */
    PointF downPoint=new PointF();
    long downTime;
    // 抬起点与按下点的横纵距离之和小于 25 视为未移动
    boolean isWithinTapSlop(MotionEvent ev){
        double dis=Math.abs(ev.getX()-downPoint.x)+ Math.abs(ev.getY()-downPoint.y);
        return  dis<25;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downPoint.set(event.getX(),event.getY());
                downTime=System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                long detTime=System.currentTimeMillis()-downTime;
                // Example: down at (100,100), up 600 ms later at (110,105): 600>500 and
                // 10+5=15<25, so onLongPress fires. A hold of exactly 500 ms does not.
                if((detTime>500)&&isWithinTapSlop(event)){
                    if(listener!=null){
                        listener.onLongPress();
                    }
                }
                break;
        }
        // Every event still goes to SketchImageView, so its own handling runs whether or not a
        // long press fired.
        return super.onTouchEvent(event);
    }

    OnLongPressListener listener;
    public void setLongPressListener(OnLongPressListener listener) {
        this.listener = listener;
    }
    public interface OnLongPressListener{
        void onLongPress();
    }
}
