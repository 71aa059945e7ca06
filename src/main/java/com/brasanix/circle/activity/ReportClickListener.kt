/*
 * Drives the report screen's single-choice list of nine reasons. Rows 1 to 8 call selectReport
 * with their number and copy the row's label into reportDetail. Row 9 sets selectedIndex itself,
 * shows the free-text area and sets the submit button from that text. After any click except
 * submit, every row's left icon is redrawn from selectedIndex. Submit calls submitReport and
 * returns before that redraw.
 */
package com.brasanix.circle.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.DensityUtils

class ReportClickListener(private val activity:ReportActivity) : ControlledClickListener(){
    override fun onClick(v: View?) {
        super.onClick(v)
        when(clickedId){
            R.id.reportOne -> activity.run {
                selectReport(1)
                reportDetail = findViewById<TextView>(R.id.reportOne).text.toString()
            }
            R.id.reportTwo -> activity.run {
                selectReport(2)
                reportDetail = findViewById<TextView>(R.id.reportTwo).text.toString()
            }
            R.id.reportThree -> activity.run {
                selectReport(3)
                reportDetail = findViewById<TextView>(R.id.reportThree).text.toString()
            }
            R.id.reportFour -> activity.run {
                selectReport(4)
                reportDetail = findViewById<TextView>(R.id.reportFour).text.toString()
            }
            R.id.reportFive -> activity.run {
                selectReport(5)
                reportDetail = findViewById<TextView>(R.id.reportFive).text.toString()
            }
            R.id.reportSix -> activity.run {
                selectReport(6)
                reportDetail = findViewById<TextView>(R.id.reportSix).text.toString()
            }
            R.id.reportSeven -> activity.run {
                selectReport(7)
                reportDetail = findViewById<TextView>(R.id.reportSeven).text.toString()
            }
            R.id.reportEight -> activity.run {
                selectReport(8)
                reportDetail = findViewById<TextView>(R.id.reportEight).text.toString()
            }
            R.id.reportNine -> activity.run {
                // Row 9 sets selectedIndex directly instead of going through selectReport.
                selectedIndex = 9
                findViewById<RelativeLayout>(R.id.otherRl).visibility = View.VISIBLE
                // The submit button takes the state of the other-text field at the moment row 9 is
                // clicked: an empty field leaves it unclickable with the f4f4f4 background, and
                // any text makes it clickable with the main stroke.
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.other).text.toString())) {
                    findViewById<TextView>(R.id.releaseReport).setClickable(false)
                    findViewById<TextView>(R.id.releaseReport).setBackgroundResource(R.drawable.cornors_f4f4f4_solid25)
                } else {
                    findViewById<TextView>(R.id.releaseReport).setClickable(true)
                    findViewById<TextView>(R.id.releaseReport).setBackgroundResource(R.drawable.cornors_main_stroke22)
                }
                reportDetail = findViewById<TextView>(R.id.reportNine).text.toString()
                // The reason is the free text as it stands now, so an empty field stores an empty
                // string.
                reportReason = findViewById<EditText>(R.id.other).text.toString()
            }
            R.id.releaseReport -> activity.run{
                submitReport()
                // Returning here skips the icon redraw, because submitting changes no selection.
                return
            }
        }
        // Every id other than submit reaches this point, unmatched ones included. Icons are 15dp
        // square, and dp2px turns that into pixels, for example 45 px at density 3.
        val size = DensityUtils.dp2px(activity.baseContext, 15f)
        val selectDrawable = activity.resources.getDrawable(R.drawable.select_p)
        val nodrawable = activity.resources.getDrawable(R.drawable.select_n)
        // setCompoundDrawables draws each drawable with the bounds already set on it, so the
        // bounds must be set before the drawables are attached.
        selectDrawable.setBounds(0, 0, size, size)
        nodrawable.setBounds(0, 0, size, size)

        // All nine rows share the same two drawable instances. Only the row whose number equals
        // selectedIndex gets select_p, and a value outside 1 to 9 leaves every row unselected.
        activity.findViewById<TextView>(R.id.reportOne).setCompoundDrawables(if(activity.selectedIndex ==1) selectDrawable else nodrawable, null, null, null)

        activity.findViewById<TextView>(R.id.reportTwo).setCompoundDrawables(if(activity.selectedIndex ==2) selectDrawable else nodrawable, null, null, null)

        activity.findViewById<TextView>(R.id.reportThree).setCompoundDrawables(if(activity.selectedIndex ==3) selectDrawable else nodrawable, null, null, null)

        activity.findViewById<TextView>(R.id.reportFour).setCompoundDrawables(if(activity.selectedIndex ==4) selectDrawable else nodrawable, null, null, null)

        activity.findViewById<TextView>(R.id.reportFive).setCompoundDrawables(if (activity.selectedIndex ==5) selectDrawable else nodrawable, null, null, null)

        activity.findViewById<TextView>(R.id.reportSix).setCompoundDrawables(if (activity.selectedIndex ==6) selectDrawable else nodrawable, null, null, null)

        activity.findViewById<TextView>(R.id.reportSeven).setCompoundDrawables(if(activity.selectedIndex ==7) selectDrawable else nodrawable, null, null, null)

        activity.findViewById<TextView>(R.id.reportEight).setCompoundDrawables(if(activity.selectedIndex ==8) selectDrawable else nodrawable, null, null, null)

        activity.findViewById<TextView>(R.id.reportNine).setCompoundDrawables(if(activity.selectedIndex ==9) selectDrawable else nodrawable, null, null, null)
    }
}
