/*
 * Adds spacing around grid items so that every column gets about the same total horizontal inset.
 * Each item's share of the spacing is split by its column index. With includeEdge, spacing also
 * surrounds the outer edges and is used above and below items. Without it, only the inner gaps are
 * spaced, and verticalSpacing separates the rows.
 */
package com.zallalin.smthealth.views;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must not be 0, because it divides both position and spacing.
     */
    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private int verticalSpacing;

    public GridSpacingItemDecoration(int spanCount, int spacing,int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.verticalSpacing = verticalSpacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Example: spanCount 3 and spacing 30 give left/right insets of 30/10, 20/20 and
            // 10/30, so every gap and every edge is 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // With the same numbers, the insets are 0/20, 10/10 and 20/0: inner gaps of 30 and
            // edges of 0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /     spanCount) * spacing)
            if (position >= spanCount) {
                // item top
                outRect.top = verticalSpacing;
            }
        }
    }
}
