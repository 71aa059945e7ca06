/*
 * Receives the date chosen in the time picker and passes it to callShowBirthdayTips, rather than
 * saving it here.
 */
package com.brasanix.personal.activity

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Date

internal class BirthdayTimeSelectListener(val activity: PersonalInfoActivity) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date, v: View) { //选中事件回调
        PersonalInfoActivity.callShowBirthdayTips(activity,date)
    }
}
