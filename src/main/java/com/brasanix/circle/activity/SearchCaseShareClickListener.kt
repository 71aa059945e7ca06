/*
 * Dispatches on clickedId, which ControlledClickListener's onClick provides, so super must run
 * first: cancel finishes the search screen and clear empties the keyword field.
 */
package com.brasanix.circle.activity

import android.view.View
import android.widget.EditText
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

class SearchCaseShareClickListener(private val activity: SearchCaseShareActivity) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        when (clickedId) {
            R.id.tvCancel -> {
                activity.finish()
            }
            R.id.clearText -> {
                activity.findViewById<EditText>(R.id.etKeyword)?.setText("")
            }
        }
    }
}
