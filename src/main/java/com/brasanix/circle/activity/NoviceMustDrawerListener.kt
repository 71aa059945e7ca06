/*
 * Keeps the iv_more arrow on NoviceMustActivity in step with the vertical drawer. The arrow is
 * turned 180 degrees when the drawer opens and back to 0 when it closes. The view is looked up on
 * every event.
 */
package com.brasanix.circle.activity

import android.widget.ImageView
import com.brasanix.circle.R
import com.brasanix.customviews.VerticalDrawerLayout

class NoviceMustDrawerListener(private val activity: NoviceMustActivity) : VerticalDrawerLayout.OnDrawerStateListener {

    override fun onDrawerClosed() {
        val iv_more = activity.findViewById<ImageView>(R.id.iv_more)
        iv_more.rotation = 0f
    }

    override fun onDrawerOpened() {
        val iv_more = activity.findViewById<ImageView>(R.id.iv_more)
        iv_more.rotation = 180f
    }
}
