/*
 * Closes the given MyAndFoundActivity on click, after the base ControlledClickListener's onClick
 * has run.
 */
package com.brasanix.circle.activity

import android.view.View
import com.brasanix.tools.listener.ControlledClickListener

class FinishClickListener(val activity: MyAndFoundActivity) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        activity.finish()
    }
}
