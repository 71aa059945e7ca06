/*
 * Reuses AllCircleTwoActivity's screen but replaces its title, tracking name and tab building. The
 * tabs are AllCircleMainFragment lists: a first tab with an empty category id, then one tab per
 * category in the received order.
 */
package com.brasanix.circle.activity

import android.content.Context
import android.support.v4.view.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.brasanix.circle.R
import com.brasanix.circle.bean.QueryCommunityCategoryBean
import com.brasanix.circle.fragment.AllCircleMainFragment
import com.brasanix.circle.middleUI.tab.TabItem
import java.util.ArrayList

class AllCircleMainActivity:AllCircleTwoActivity() {
    override fun initAllCircleTitleBar() {
        initTitleBar("全部圈主")
    }

    override fun addCategoryTabs(tabTexts: List<QueryCommunityCategoryBean.ResultBean>) {
        val datas=ArrayList<TabItem>()
        // The empty id leaves this first tab unfiltered by category. An empty tabTexts list yields
        // only this tab, and two categories give three tabs.
        datas.add(TabItem(AllCircleMainFragment.newInstance(AllCircleMainFragment.itemType,true,false,""),"推荐"))
        tabTexts.forEach {
            datas.add(TabItem(AllCircleMainFragment.newInstance(AllCircleMainFragment.itemType,true,false,it.id),it.name))
        }
        getTabComposable().configTab(findViewById<ViewPager>(R.id.viewpager),findViewById<SlidingTabLayout>(R.id.tabs),datas)
    }

    override fun getTrackName(context: Context): String {
        return context.getString(R.string.AllGroupMasterPage)
    }
}
