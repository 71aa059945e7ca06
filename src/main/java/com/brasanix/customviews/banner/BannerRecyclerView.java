/*
 * RecyclerView for the banner that reports horizontal scrolling as possible in both directions
 * whenever its adapter has more than one item.
 */
package com.brasanix.customviews.banner;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class BannerRecyclerView extends RecyclerView {

    public BannerRecyclerView(Context context) {
        super(context);
    }

    public BannerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // With more than one item this returns true even at the first page, so anything that
        // checks it treats a backward swipe there as scrollable too.
        if (getAdapter() != null && getAdapter().getItemCount() > 1)
            return true;
        return super.canScrollHorizontally(direction);
    }
}
