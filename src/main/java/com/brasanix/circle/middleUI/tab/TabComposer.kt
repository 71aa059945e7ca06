/*
 * Binds a ViewPager and SlidingTabLayout to a TabViewPageAdapter built from the tab list, then
 * hands back page fragments. configTab must run first, because it sets both adapter and viewPager.
 * Until then getItem and getCurrentFragment throw an Exception.
 */
package com.brasanix.circle.middleUI.tab

import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.miteria.common.baseUI.BaseMVPFragment

class TabComposer(internal var supportFragmentManager: FragmentManager) : TabComposable {
    internal var adapter: TabViewPageAdapter? = null
    internal var viewPager: ViewPager? = null


    override fun configTab(viewPager: ViewPager, tabs: SlidingTabLayout, list: List<TabItem>) {
        this.viewPager = viewPager
        adapter = TabViewPageAdapter(supportFragmentManager, list)
        viewPager.adapter = adapter
        // The adapter is assigned before setViewPager so the tab strip sees the pages and their
        // titles.
        tabs.setViewPager(viewPager)
    }

    override fun getItem(position: Int): BaseMVPFragment<*, *, *> {
        if (adapter == null) throw Exception("TabCompose:call configTab before getItem")
        return adapter!!.getItem(position) as BaseMVPFragment<*, *, *>
    }

    override fun getCurrentFragment(): BaseMVPFragment<*, *, *> {
        if (viewPager == null) throw Exception("TabCompose:call configTab before getItem")
        // Resolves the visible page through getItem, so it needs the adapter as well as the pager.
        return getItem(viewPager!!.currentItem)
    }
}
