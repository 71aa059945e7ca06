/*
 * Pads every item by the same spacing on all four sides, so neighbouring items end up 2×spacing
 * apart; for example, 8 px gives 16 px.
 */
package com.brasanix.circle.middleUI.list

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

class SpacesItemDecoration (val spacing: Int) : RecyclerView.ItemDecoration(){
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect?.left = spacing
        outRect?.right = spacing
        outRect?.bottom = spacing
        outRect?.top = spacing
    }
}
