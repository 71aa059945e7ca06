/*
 * Forwards every app bar offset to the activity's title update; AppBarLayout reports zero when
 * fully expanded and negative values as it collapses.
 */
package com.brasanix.circle.activity

import android.support.design.widget.AppBarLayout

internal class CommentsAppBarOffsetListener(private val activity: CommentsListActivity) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        activity.updateTitleOnScroll(i)
    }
}
