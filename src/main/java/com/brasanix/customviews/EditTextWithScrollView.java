/*
 * An EditText that shares vertical scrolling with an outer scroll container. onMeasure recomputes
 * whether the text can scroll, and onTouchEvent then asks the parent not to intercept while the
 * text is scrollable and not at an edge. onScrollChanged marks the top or bottom edge, after which
 * dispatchTouchEvent turns the rest of the gesture into ACTION_CANCEL so the parent can scroll.
 * Every constructor also attaches a ScrollTextWatcher built with this view.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自定义EditText
 * 解决过长后 自由滑动的 功能
 *
 */
public class EditTextWithScrollView extends AppCompatEditText{

    /**
     * How far the text can scroll: the layout height minus the inner height. It is set by
     * canScrollText and read by onScrollChanged.
     */
    private int scrollRange;
    boolean canScroll;
    /**
     * Reset on each ACTION_DOWN and set once scrolling reaches an edge, so it only lasts for the
     * current gesture.
     */
    private boolean atScrollEdge = false;

    public EditTextWithScrollView(Context context) {
        super(context);
        addTextWatcher();
    }

    private void addTextWatcher() {
        // Called by each constructor, so the watcher is present however the view is created.
        addTextChangedListener(new ScrollTextWatcher(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        /*先设置初始为 不是
         * 一开始 不在滑动边缘。防止拦截 而不能滑动 editText
         * 先置为 false （假的）*/
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Reset first, so a new gesture starting at an edge can still scroll the text away
            // from it.
            atScrollEdge = false;
        }
        //如果到头了就不接受事件了，让外侧的scrollview自行处理
         if (atScrollEdge) {
            // Once at an edge, the event is rewritten to ACTION_CANCEL, so this view stops
            // handling the gesture and the parent scroll view can take it.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }

    //测量
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout only exists after measuring, so the scroll check must run after
        // super.onMeasure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //检测内容是否可以滚动
        canScroll = canScrollText();
    }

    //滚动变化
    @Override
    protected void onScrollChanged(int w, int h, int oldw, int oldh) {
        super.onScrollChanged(w, h, oldw, oldh);
        // h is the new vertical scroll offset; reaching 0 or scrollRange lets the parent intercept
        // again.
        if (h == scrollRange || h==0){
            getParent().requestDisallowInterceptTouchEvent(false);
            //边缘父布局拦截
            atScrollEdge = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean triggerEvent = super.onTouchEvent(event);
        // super runs first so the text still handles the touch, and the disallow request is then
        // renewed on each event.
        if (this.canScroll ) {
            //没有触边则父布局不拦截事件，让界面可以滚动
            if(!atScrollEdge){
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else
            //不能滚动时允许父布局拦截
            getParent().requestDisallowInterceptTouchEvent(false);
        return triggerEvent;
    }

    //可以滑动检测
    final boolean canScrollText() {
        boolean ok = false;
        /* 获取控件内容的滚动范围 */
        int offset = getScrollY();//偏移的值
        Layout layout = getLayout();
        if (layout == null) {
            return false;
        }
        // For example, a 500px text layout in a 300px view with 20px top and bottom padding gives
        // 500 - 260 = 240.
        scrollRange = layout.getHeight()
                - (getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom());
        // 当内容的高度比控件的高度要大 那么则可以移动  大于0 就可以移动
        if (scrollRange == 0) {
            return false;
        }
        // With a range of 240 any offset below 239 passes. When the text is shorter than the view
        // the range is negative, so an offset of 0 fails both tests and scrolling stays off.
        if (offset > 0 || offset < scrollRange - 1) {
            ok = true;
        }
        return ok;
    }


    public EditTextWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextWatcher();

    }


    public EditTextWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextWatcher();
    }

}
