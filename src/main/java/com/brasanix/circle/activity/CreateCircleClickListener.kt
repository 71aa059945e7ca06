/*
 * Handles a click on AllCircleActivity by recording an analytics click and then opening
 * CreateCircleActivity for a result, with skip_type set to create.
 */
package com.brasanix.circle.activity

import android.view.View

import com.fensato.www.utils.newIntentBuilder
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.tools.listener.ControlledClickListener

class CreateCircleClickListener(private val activity: AllCircleActivity): ControlledClickListener() {
    override fun onClick(v: View?) {
        // ControlledClickListener's own onClick runs before the tracking and launch steps below.
        super.onClick(v)
        // The label comes from the clicked view's context; a null view gives a null label.
        Tracker.trackClick(v?.context?.getString(R.string.MyGroupPage_creat_group))
        val intent = activity.newIntentBuilder(CreateCircleActivity::class.java)
        intent.putIntentExtra("skip_type", "create")
        // 1003 is the request code attached to this launch.
        intent.startForResult(1003)
    }
}
