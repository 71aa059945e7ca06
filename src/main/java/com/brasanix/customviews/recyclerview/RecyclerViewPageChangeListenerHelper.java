/*
 * Forwards every scroll callback to the listener and adds page tracking. When scrolling comes to
 * rest, it asks the SnapHelper which view is snapped, takes that view's adapter position, and
 * reports onPageSelected only if the position differs from the last one reported.
 */
package com.brasanix.customviews.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * Turns the scrolling of a RecyclerView with a SnapHelper into page changes: when the snapped
 * page differs from the last one, the listener hears onPageSelected with its position.
 */
public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {
    private final SnapHelper snapHelper;
    private final OnPageChangeListener listener;
    /**
     * Starts at −1, so the first time scrolling settles, the page is reported even if it is page
     * 0.
     */
    private int oldPosition = -1;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener listener) {
        this.snapHelper = snapHelper;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (listener != null) {
            listener.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Stays 0 when there is no layout manager or no snapped view, for example with an empty
        // adapter, so page 0 gets reported then.
        int position = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View view = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
        if (view != null) {
            position = layoutManager.getPosition(view);
        }
        if (listener != null) {
            listener.onScrollStateChanged(recyclerView, newState);
            // Pages are reported only when scrolling is idle, not while it is dragging or
            // settling, so one swipe reports at most one page.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && oldPosition != position) {
                oldPosition = position;
                listener.onPageSelected(position);
            }
        }
    }

    public interface OnPageChangeListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onPageSelected(int position);
    }
}
