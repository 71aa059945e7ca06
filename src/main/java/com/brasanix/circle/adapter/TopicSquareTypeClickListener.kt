/*
 * Handles taps in the topic-square type list. The "more" view opens TopicMoreActivity, passing the
 * adapter's compact data as a bundle extra under TopicSquareActivity.selectedKey. Every other view
 * id is ignored.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.TopicMoreActivity
import com.brasanix.circle.activity.TopicSquareActivity
import com.brasanix.tools.listener.ControlledClickListener

class TopicSquareTypeClickListener(private val adapter: TopicSquareTypeAdapter) : ControlledClickListener() {

    override fun onClick(view: View?) {
        super.onClick(view)
        // The tag must be an Int; a null view or any other tag makes this cast throw.
        val position = view?.tag as Int

        when (view.id) {
            R.id.more -> {
                //全部的话题分类
                var context = adapter.context
                // Without a context, nothing is opened.
                if (context != null) {
                    val intent = context.newIntentBuilder(TopicMoreActivity::class.java)
                    intent?.putBundleExtra(TopicSquareActivity.selectedKey, adapter.compact)
                    intent?.start()
                }
            }

            else -> {
            }
        }
    }
}
