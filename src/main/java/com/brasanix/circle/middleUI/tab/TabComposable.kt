/*
 * Contract for binding a ViewPager and tab strip to a list of TabItems, then fetching page
 * fragments by position or for the current page.
 */
package com.brasanix.circle.middleUI.tab

import android.support.v4.view.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.miteria.common.baseUI.BaseMVPFragment

interface TabComposable {
    fun configTab(viewPager: ViewPager, tabs: SlidingTabLayout, list: List<TabItem>)
    fun getItem(position: Int): BaseMVPFragment<*, *, *>?
    fun getCurrentFragment(): BaseMVPFragment<*, *, *>?
}
