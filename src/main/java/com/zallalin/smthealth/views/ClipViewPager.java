/*
 * ViewPager that also changes page on its own after a long horizontal drag. It records where the
 * finger went down and, on release, moves one page when the drag is longer than half the view's
 * width. Each event then still goes on to the normal ViewPager handling.
 */
package com.zallalin.smthealth.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ClipViewPager extends ViewPager {

    private float downX;

    public ClipViewPager(Context context) {
        super(context);
    }

    public ClipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 抬起手指时，若水平滑动距离超过半个宽度则手动切换到相邻页面
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                float upx = ev.getX();
                // Positive when the finger moved right. For example, width 1080 gives a threshold
                // of 540; down at 900 and up at 300 gives -600, so item i+1 is shown. At item 0, a
                // rightward drag asks for -1, which ViewPager clamps to 0.
                float dis = upx - downX;
                //这个地方的标准值不是直接写死的，而是由屏幕宽度决定，因此在不同尺寸的屏幕上都会保持不错的效果
                if(Math.abs(dis) > getWidth()/2){
                    int i = getCurrentItem();
                    if(i == getChildCount() && dis < 0){
                        //如果拉到最后一页继续拉，执行父类的方法
                        break;
                    }
                    setCurrentItem(dis>0? i-1:i+1);
                }
                break;
        }

        return super.dispatchTouchEvent(ev);
    }
}
