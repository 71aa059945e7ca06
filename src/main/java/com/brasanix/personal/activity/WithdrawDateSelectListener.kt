/*
 * Applies a date chosen in the time picker to the withdrawal list: it stores the year text and the
 * date as a calendar, refreshes the list, and shows the year in the date label.
 */
package com.brasanix.personal.activity

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.fensato.www.utils.DateUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.brasanix.personal.R
import java.util.Date

internal class WithdrawDateSelectListener(private val activity: WithdrawListActivity) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date, v: View?) {
        // The year is read from the month's last day, which always falls in the same year as the
        // picked date.
        activity.queryYear = activity.yearFormat.format(DateUtils.getLastDayOfMonth(date))
        activity.selectedDate = DateUtils.toCalendar(date)
        activity.findViewById<SmartRefreshLayout>(R.id.swipe_refresh).autoRefresh()
        val tvDate = activity.findViewById<TextView>(R.id.tv_date)
        tvDate.text = activity.queryYear
    }
}
