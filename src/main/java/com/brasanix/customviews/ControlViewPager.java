/*
 * A ViewPager that decides how swipes are shared with nested pagers. canScroll can refuse to treat
 * an inner ControlViewPager as scrollable, so this pager takes the drag itself. The upwardPass
 * flag is pushed to the parent through requestDisallowInterceptTouchEvent, both when it is set and
 * again on every intercept check, so the parent stays out of the gesture while it is true.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/*
* 自定义的  ViewPager
* */
public class ControlViewPager extends ViewPager {
    /**
     * Both flags start false, so by default the pager acts like a plain ViewPager.
     */
    private boolean upwardPass = false;/*默认 不可嵌套上滑*/
    private boolean  downPass = false; //是否嵌套下滑

    public ControlViewPager(@NonNull Context context){
        this(context,null);
    }


    /**
     * ViewPager calls this for each child under the touch point, recursing down the tree.
     * Returning false for an inner ControlViewPager while downPass is true makes this pager see no
     * scrollable child there, so it intercepts the horizontal drag itself.
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        //如果当前页面又是 ViewPager 那么View pager自己处理。否则交给上层ControlViewPager处理
        if ( downPass && v!=this && v instanceof ControlViewPager){
            return  false;
        }else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }

    /**
     * The parent's disallow state is set again on every intercept pass, because the parent can
     * reset it when a new gesture starts.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //让父亲 不拦截事件 让viewpager 能够 向上滑动切换页.也就是说 如果ControlViewPager嵌套在另一个ControlViewPager 中
        //父 ControlViewPager 向上滑动 由一个不拦截 让 自己的 子ControlViewPager处理。子处理完成后，不拦截
        getParent().requestDisallowInterceptTouchEvent(upwardPass);
        return super.onInterceptTouchEvent(ev);
    }


    public void setDownPass(boolean downPass) {
        this.downPass = downPass;
    }

    /**
     * Calls getParent() at once, so the view must already be attached to a parent.
     */
    public void setUpwardPass(boolean upwardPass) {
        this.upwardPass = upwardPass;
        //传递给父亲 不拦截事件状态
        getParent().requestDisallowInterceptTouchEvent(this.upwardPass);
    }

    public ControlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


}
