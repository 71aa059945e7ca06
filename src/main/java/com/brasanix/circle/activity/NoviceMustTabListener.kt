/*
 * Forwards tab selections from the tab layout to the activity's tab adapter; reselecting an
 * already selected tab does nothing.
 */
package com.brasanix.circle.activity

import com.flyco.tablayout.listener.OnTabSelectListener

class NoviceMustTabListener internal constructor(
    private val activity: NoviceMustActivity
) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        activity.getTabAdapter().selectTab(position)
    }

    override fun onTabReselect(position: Int) {}
}
