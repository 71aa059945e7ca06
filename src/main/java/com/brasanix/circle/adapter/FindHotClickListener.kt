/*
 * Opens AllHotCircleActivity on any click, after the base class has handled it.
 */
package com.brasanix.circle.adapter

import android.app.Activity
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.AllHotCircleActivity
import com.brasanix.tools.listener.ControlledClickListener

class FindHotClickListener(private val adapter: FindHotAdapter): ControlledClickListener() {
    override fun onClick(view: android.view.View?) {
        super.onClick(view)
        // The adapter's context must be an Activity, otherwise this cast throws; if
        // newIntentBuilder returns null, nothing starts.
        val activity = adapter.context as Activity
        newIntentBuilder(activity,AllHotCircleActivity::class.java)?.start()
    }
}
