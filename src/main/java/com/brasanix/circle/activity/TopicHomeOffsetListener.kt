/*
 * Forwards each app bar offset change to TopicHomeActivity.updateTitleBar, so the title bar is
 * updated on every scroll of the bar.
 */
package com.brasanix.circle.activity

import android.support.design.widget.AppBarLayout

class TopicHomeOffsetListener(private val activity: TopicHomeActivity):AppBarLayout.OnOffsetChangedListener{
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        activity.updateTitleBar(verticalOffset)
    }
}
