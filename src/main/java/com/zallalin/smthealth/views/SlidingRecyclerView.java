/*
 * RecyclerView that can stop its parent from taking over touch gestures. touchStatus, set from
 * outside, blocks parent interception on every event. interceptEnabled adds a mode that blocks it
 * only after a vertical drag of more than 20 px and lifts the block when the finger is released.
 */
package com.zallalin.smthealth.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SlidingRecyclerView extends RecyclerView {

    private boolean touchStatus=false;

    private boolean interceptEnabled=false;
    /**
     * Y of the last ACTION_DOWN in this view's coordinates, compared with each move.
     */
    private float downY=0;

    public SlidingRecyclerView(Context context) {
        super(context);
    }

    public SlidingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if(interceptEnabled){
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY=event.getY();
                    break;
                case MotionEvent.ACTION_MOVE: {
                    if (Math.abs(event.getY()-downY)>20){
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }

        if (touchStatus) {
            // Requested again on each event because a ViewGroup clears the disallow flag when a
            // new gesture starts with ACTION_DOWN.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    public void setTouchStatus(boolean touchStatus) {
        this.touchStatus = touchStatus;
    }
}
