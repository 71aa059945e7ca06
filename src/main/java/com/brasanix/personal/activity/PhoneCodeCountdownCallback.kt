/*
 * Drives the resend button during a code countdown. Each tick shows the seconds left, and the
 * finish restores the button's text, color and background and makes it clickable again.
 */
package com.brasanix.personal.activity

import android.widget.TextView
import com.brasanix.personal.R
import com.brasanix.tools.util.TickCountdown

class PhoneCodeCountdownCallback(private val activity: PhoneCheckActivity) : TickCountdown.CountdownListener {

    override fun onCountdownTick(remainTime: Long) {
        // remainTime / 1000 truncates, so 59999 shows "重新发送(59s)".
        activity.findViewById<TextView>(R.id.tv_sure).text = "重新发送(" + remainTime / 1000 + "s)"
    }

    override fun onCountdownFinish() {
        activity.findViewById<TextView>(R.id.tv_sure).isClickable = true
        activity.findViewById<TextView>(R.id.tv_sure).text = "重新发送"
        activity.findViewById<TextView>(R.id.tv_sure).setTextColor(activity.resources.getColor(R.color.white))
        activity.findViewById<TextView>(R.id.tv_sure).setBackgroundResource(R.drawable.cornors_ff412e_solid25)
    }
}
