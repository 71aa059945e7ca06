/*
 * Click handler that fills the cash-out amount field with the activity's available amount,
 * converted to text with toString.
 */
package com.brasanix.personal.activity

import android.view.View
import android.widget.EditText
import com.brasanix.personal.R

internal class CashOutFillListener(private val activity: CashOutActivity
)  : View.OnClickListener{
    override fun onClick(v: View?) {

        val availAmount = activity.availAmount
        activity.findViewById<EditText>(R.id.et_money).setText(availAmount.toString())
    }
}
