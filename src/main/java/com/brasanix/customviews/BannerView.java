/*
 * A ViewPager whose paging can be switched off with setNoScroll(true). Both touch hooks then
 * return false, so the pager neither takes a drag away from its pages nor consumes touches, and
 * the event goes back up to the parent.
 */
package com.brasanix.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BannerView extends ViewPager{

    private boolean scrollDisabled = false;

    @SuppressLint("HandlerLeak")
    Handler handler =  new BannerHandler(this);


    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public BannerView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(scrollDisabled){
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(scrollDisabled){
            return false;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Takes effect from the next touch event and leaves the current page where it is.
     */
    public void setNoScroll(boolean yes) {
        scrollDisabled = yes;
    }


}
