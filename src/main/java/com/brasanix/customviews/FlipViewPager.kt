/*
 * A ViewPager that serves as its own page transformer, letting neighbouring pages show inside its
 * side padding and shrinking them vertically by their distance from the centre. The constructor
 * turns off clipping and sets a dp-based margin as side padding. setPageMargin replaces that
 * padding later. A margin of zero, or animationEnabled set to false, stops transformPage from
 * changing pages.
 */
package com.brasanix.customviews

import android.content.Context
import android.content.res.Resources
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.abs

class FlipViewPager constructor(
        context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs), ViewPager.PageTransformer {

    var animationEnabled = true
    var fadeFactor = 0.5f
    private var mPageMargin = 0
    private var edgePadding = 0

    init {
        this.clipChildren = false
        this.clipToPadding = false
        this.overScrollMode = View.OVER_SCROLL_NEVER
        setPageTransformer(false, this)
        offscreenPageLimit = 3
        mPageMargin = dpToPx(context.resources, 21f)
        edgePadding = dpToPx(context.resources, 6.5f)
        // Because clipToPadding is off, the previous and next pages peek in through this side
        // padding.
        setPadding(mPageMargin, 0, mPageMargin, 0)
    }

    private fun dpToPx(resources: Resources, dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    }

    override fun setPageMargin(pageMargin: Int) {
        mPageMargin = pageMargin
        this.setPadding(mPageMargin, 0, mPageMargin, 0)
    }

    override fun transformPage(page: View, position: Float) {
        if (mPageMargin > 0 && animationEnabled) {
            page.setPadding(edgePadding, 0, edgePadding, 0)
            // Shrink pages vertically the further they are from the center
            if (position == 0F) {
                page.scaleY = 1F
            } else {
                // For example, position 0.5 gives a scale of 0.96 and position 1 gives 0.92.
                page.scaleY = 1 - 0.08f * abs(position)
            }

        }
    }
}
