/*
 * Builds the flash-sale screen from the presenter's time list. initView wires the close button,
 * initData asks the presenter to load the slots, and the view callback showTimeList turns them
 * into one pager page and one tab per slot. Tabs and pager stay in step both ways: a tab tap moves
 * the pager and a swipe selects the tab.
 */
package com.zallalin.shop.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import com.brasanix.customviews.TopTabLayoutView
import com.fensato.www.base.ZmtMvpActivity
import com.fensato.www.custom.TitleBar
import com.zallalin.shop.R
import com.zallalin.shop.bean.SecondsKillTimeListBean
import com.zallalin.shop.callback.SecondsKillTimeView
import com.zallalin.shop.data.repository.SecondsKillRepository
import com.zallalin.shop.fragment.SecondsKillFragment
import com.zallalin.shop.goods.SecondsKillTimePresenter

/**
 * The flash-sale screen that the banner jump "KILL_ACTIVITY" starts: its time slots (scenes) as
 * tabs, each a page of the slot's goods; its close button finishes it.
 */
class SecondsKillActivity : ZmtMvpActivity<SecondsKillRepository, SecondsKillTimeView, SecondsKillTimePresenter>(), SecondsKillTimeView {

    override fun getLayoutUI() = R.layout.activity_seconds_kill

    override fun getTitleBarView(): TitleBar? = null

    override fun getLoadSirView(): Any? = null

    override fun initView() {
        findViewById<View>(R.id.seconds_kill_close).setOnClickListener(SecondsKillCloseListener(this))
    }

    override fun initData() {
        mPresenter?.loadTimeList()
    }

    override fun showTimeList(data: SecondsKillTimeListBean?) {
        // A null bean or a null result returns here, leaving the pager and the tabs unset.
        val scenes = data?.result ?: return
        val pager = findViewById<ViewPager>(R.id.seconds_kill_pager)
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = scenes.size

            override fun getItem(position: Int): Fragment {
                val fragment = SecondsKillFragment()
                // Each page is handed its own slot under the key "datas", so page i shows
                // scenes[i].
                fragment.arguments = Bundle().apply { putParcelable("datas", scenes[position]) }
                return fragment
            }
        }
        val tabs = findViewById<TopTabLayoutView>(R.id.seconds_kill_tab)
        // Labels are the slots' showStartTime in list order, with the first tab selected, so tab
        // index i matches page i in both listeners below.
        tabs.setData(scenes.map { it.showStartTime }.toTypedArray(), 0)
        tabs.setOnTopTabItemListener { pager.currentItem = it }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = tabs.selectTab(position)
        })
    }
}
