/*
 * Applies a month chosen in the time picker: it stores that month's first and last days as the
 * balance list's date range, starts a refresh, and shows the month in the date label.
 */
package com.brasanix.personal.activity

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.fensato.www.utils.DateUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.brasanix.personal.R
import java.util.Date

internal class BalanceDateSelectListener(private val activity: BalanceListActivity) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date, v: View?) {
        activity.setStartDate(activity.dateFormat.format(DateUtils.getFirstDayDateOfMonth(date)))
        activity.setEndDate(activity.dateFormat.format(DateUtils.getLastDayOfMonth(date)))
        // Both dates are stored before this call, so the new range is already in place when the
        // refresh begins.
        activity.findViewById<SmartRefreshLayout>(R.id.swipe_refresh).autoRefresh()
        val tvDate = activity.findViewById<TextView>(R.id.tv_date)
        tvDate.text = DateUtils.formatMonth(date)
    }
}
