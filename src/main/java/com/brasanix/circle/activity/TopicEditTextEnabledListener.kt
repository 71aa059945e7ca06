/*
 * Disables the topic picker button while the topic edit text reports it is full, and enables it
 * again otherwise.
 */
package com.brasanix.circle.activity

import android.widget.ImageView
import com.brasanix.circle.R
import com.brasanix.customviews.TopicEditText

internal class TopicEditTextEnabledListener(private val activity: PostReleaseActivity) : TopicEditText.FullTopicListener {

    override fun onFullChanged(full: Boolean) {
        activity.findViewById<ImageView>(R.id.selectTopic).isEnabled = !full
    }

}
