/*
 * Adds spacing below each list item and above the first one; with spacing 16 there are 16 px
 * before the first item and between each pair of items.
 */
package com.zallalin.smthealth.views;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
 
    private  int spacing;
    public SpacesItemDecoration(int space){
        this.spacing=space;
    }
 
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom=spacing;
        if (parent.getChildAdapterPosition(view)==0)
            outRect.top=spacing;

    }
}
