/*
 * Reacts to tab changes on the circle search page by reading the selected position's type from
 * tabTypes. Type 5 treats the current fragment as a TopicMoreItemFragment for topic search, and
 * any other type treats it as a CircleSearchFragment for article search. In both branches
 * activity.tabIndex decides the result: 1 puts the fragment in its history/first mode, and 2
 * searches with the trimmed text of the edit box. tabTypes is held through a Ref, so an array
 * assigned to it later is seen here.
 */
package com.brasanix.circle.activity

import android.text.TextUtils
import android.widget.EditText
import com.flyco.tablayout.listener.OnTabSelectListener
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.circle.fragment.CircleSearchFragment
import com.brasanix.circle.fragment.TopicMoreItemFragment
import com.brasanix.tools.util.ToastUtil
import kotlin.jvm.internal.Ref

class CircleSearchTabListener(private val activity: CircleSearchActivity, private val tabTypes: Ref.ObjectRef<IntArray>) : OnTabSelectListener {
    /**
     * Reselecting a tab does nothing.
     */
    override fun onTabReselect(position: Int) {
    }

    override fun onTabSelect(position: Int) {
        // The casts below throw ClassCastException if the tab type does not match the current
        // fragment's class.
        val tabItem = activity.getTabComposable().getCurrentFragment()
        when {
            tabTypes.element[position] == 5 -> {
                //话题搜索
                activity.let {
                    val searchFragment = tabItem as TopicMoreItemFragment
                    // When the fragment's initRecyclerView result differs from tabIndex, the
                    // fragment is brought in line. tabIndex 1 sets mode 1, and any other value
                    // searches and sets mode 2.
                    if (searchFragment.initRecyclerView() != activity.tabIndex) {
                        if (activity.tabIndex == 1) {
                            searchFragment.setMode(1)
                        } else {
                            val searchStr = activity.findViewById<EditText>(R.id.edit).text.toString()
                            searchFragment.search(searchStr.trim())
                            searchFragment.setMode(2)
                        }
                    } else {
                        // When they already match and tabIndex is 2, blank input shows a toast and
                        // returns without searching; for example "   " trims to "" and only the
                        // toast appears.
                        if (activity.tabIndex == 2) {
                            val searchStr = activity.findViewById<EditText>(R.id.edit).text.toString()
                            if (TextUtils.isEmpty(searchStr.trim())) {
                                ToastUtil.showOnMainThread("请输入搜索内容")
                                return
                            } else {
                                val searchStr = activity.findViewById<EditText>(R.id.edit).text.toString()
                                searchFragment.search(searchStr.trim())
                                searchFragment.setMode(2)
                            }
                        }
                    }
                }
            }
            else -> {
                //文章搜索
                val searchFragment = tabItem as CircleSearchFragment
                searchFragment.let {
                    // The tracking event follows the fragment's searchType: 0, 1 and 2 each log
                    // their own event, and other values log nothing.
                    when (it.searchType) {
                        0 -> {
                            Tracker.trackClick(activity.getString(R.string.SearchLabelForEssayPage_post_tab))
                        }
                        1 -> {
                            Tracker.trackClick(activity.getString(R.string.SearchLabelForEssayPage_product_tab))
                        }
                        2 -> {
                            Tracker.trackClick(activity.getString(R.string.SearchLabelForEssayPage_croup_tab))
                        }
                    }
                }
                // Same alignment as the topic branch, keyed on currentPage. tabIndex 1 sets
                // history state 1, and any other value pushes the trimmed text and sets state 2.
                if (searchFragment.currentPage != activity.tabIndex) {
                    if (activity.tabIndex == 1) {
                        searchFragment.setHistoryState(1)
                    } else {
                        val searchStr = activity.findViewById<EditText>(R.id.edit).text.toString()
                        searchFragment.onContentChanged(searchStr.trim())
                        searchFragment.setHistoryState(2)
                    }
                } else {
                    // When the pages match on tabIndex 2, isSameContent keeps an unchanged query
                    // from reloading. For example, "cake" searched earlier and "cake " now trims
                    // to the same text, so nothing reruns.
                    if (activity.tabIndex == 2) {
                        val searchStr = activity.findViewById<EditText>(R.id.edit).text.toString()
                        //与上次搜索内容不同时才重新搜索
                        if (!searchFragment.isSameContent(searchStr.trim())) {
                            val searchStr = activity.findViewById<EditText>(R.id.edit).text.toString()
                            searchFragment.onContentChanged(searchStr.trim())
                            searchFragment.setHistoryState(2)
                        }
                    }
                }
            }
        }
    }
}
