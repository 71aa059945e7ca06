/*
 * Sends a COPY_TITLE tracking event, tagged with the stored userID, when a touch on the course
 * scroll view ends at its bottom.
 */
package com.brasanix.personal.activity

import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import com.brasanix.personal.R
import com.brasanix.tools.params.ParamsBuilder
import com.brasanix.tools.prefs.AppPrefs

class ImageCourseScrollListener(private val activity: ImageCourseActivity) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // 滑动到底部时上报 COPY_TITLE 事件
        if (event.action == MotionEvent.ACTION_UP && activity.findViewById<ScrollView>(R.id.scrollView).getChildAt(0).height - activity.findViewById<ScrollView>(R.id.scrollView).height == activity.findViewById<ScrollView>(R.id.scrollView).scrollY) {
            // This runs when the finger is lifted at the bottom, so one gesture reports once.
            val map = ParamsBuilder.build("channelType", "ANDROID",
                    "actionCode", "COPY_TITLE",
                    "relationBizId", AppPrefs.getString("userID"))
            // This is reached only when child height minus view height equals scrollY exactly,
            // e.g. 3000 − 1200 = 1800 at scrollY 1800.
            activity.trackEvent(map)
        }
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
        return false
    }
}
