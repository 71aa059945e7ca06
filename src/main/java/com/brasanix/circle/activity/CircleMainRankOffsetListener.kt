/*
 * Passes every app bar scroll offset to the rank activity, which uses it to update the title's
 * alpha.
 */
package com.brasanix.circle.activity

import android.support.design.widget.AppBarLayout

class CircleMainRankOffsetListener(private val activity: CircleMainRankActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        activity.updateTitleAlpha(verticalOffset)
    }

}
