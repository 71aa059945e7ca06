/*
 * Handles clicks for TopicSquareTopicAdapter. A click on the view with id more opens
 * TopicMoreActivity. The intent carries adapter.compact under TopicSquareActivity.selectedKey and
 * adapter.topicCount under "typeId".
 */
package com.brasanix.circle.adapter

import android.view.View

import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.TopicMoreActivity
import com.brasanix.circle.activity.TopicSquareActivity
import com.brasanix.tools.listener.ControlledClickListener

class TopicSquareTopicMoreClickListener(private val adapter: TopicSquareTopicAdapter) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        // The tag is cast before the id is checked, so a null view, or a tag that is not an Int,
        // throws here for any id.
        val postion = v?.getTag() as Int
        when (v.getId()) {
            R.id.more -> {
                val context = adapter.context
                // While the adapter has no context, the click does nothing.
                if (context != null) {
                    // Because the builder calls are null-safe, no activity starts if
                    // newIntentBuilder returns null.
                    val builder = context.newIntentBuilder(TopicMoreActivity::class.java)
                    builder?.putBundleExtra(TopicSquareActivity.selectedKey, adapter.compact)
                    builder?.putBundleExtra("typeId", adapter.topicCount)
                    builder?.start()
                }
            }
        }
    }


}
