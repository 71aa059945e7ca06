/*
 * Passes each vertical offset of the circle details app bar to the activity's updateTitleAlpha;
 * the AppBarLayout argument is not used.
 */
package com.brasanix.circle.activity

import android.support.design.widget.AppBarLayout

internal class CircleDetailsOffsetListener(
    private val activity: CircleDetailsActivity
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        activity.updateTitleAlpha(verticalOffset)
    }
}
