/*
 * Applies a wallet type chosen in the options picker. Only the first column index is used, and it
 * reads both the type value and its display name.
 */
package com.brasanix.personal.activity

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.brasanix.personal.R

internal class BalanceOptionsSelectListener(private val activity: BalanceListActivity) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        // options1 has to be a valid index into both lists; for example, index 2 takes the third
        // value and the third name.
        activity.setFlowType(activity.getTypeValues()[options1])
        activity.setSortKey(activity.getTypeNames()[options1])
        val tvSort = activity.findViewById<TextView>(R.id.tv_sort)
        tvSort.text = activity.getSortKey()
        activity.findViewById<SmartRefreshLayout>(R.id.swipe_refresh).autoRefresh()
    }
}
