/*
 * Opens the screen listing all circles when the recommended section is tapped, launching from the
 * adapter's context; the tapped view itself is only passed on to the base class.
 */
package com.brasanix.circle.adapter

import android.app.Activity
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.AllCircleTwoActivity
import com.brasanix.tools.listener.ControlledClickListener

class FindRecommendedClickListener(private val adapter: FindRecommendedAdapter): ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        val activity = adapter.context as Activity
        activity?.let {
            val builder = newIntentBuilder(it, AllCircleTwoActivity::class.java)
            builder?.let {
                it.start()
            }
        }

    }
}
