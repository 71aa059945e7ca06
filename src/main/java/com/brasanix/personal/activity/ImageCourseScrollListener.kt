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
        if (activity.findViewById<ScrollView>(R.id.scrollView).getChildAt(0).height - activity.findViewById<ScrollView>(R.id.scrollView).height == activity.findViewById<ScrollView>(R.id.scrollView).scrollY) {
            // This runs on every touch event at the bottom, so one gesture can report several
            // times.
            val map = ParamsBuilder.build("channelType", "ANDROID",
                    "actionCode", "COPY_TITLE",
                    "relationBizId", AppPrefs.getString("userID"))
            activity.trackEvent(map)
        }
        // Returning false leaves the event to the ScrollView so it still scrolls.
        return false
    }
}
