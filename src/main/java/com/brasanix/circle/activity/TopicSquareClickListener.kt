/*
 * When the topic edit text reports that a hash was deleted, this listener opens
 * TopicSquareActivity with selectedKey set to true in its bundle extras.
 */
package com.brasanix.circle.activity

import com.fensato.www.utils.newIntentBuilder
import com.brasanix.customviews.TopicEditText

internal class TopicSquareClickListener(private val activity: PostReleaseActivity) : TopicEditText.HashDeleteListener {

    override fun onHashDeleted() {
        newIntentBuilder(activity, TopicSquareActivity::class.java)
                .apply {
                    putBundleExtra(TopicSquareActivity.selectedKey, true)
                }
                .start()
    }

}
