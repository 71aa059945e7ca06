package com.brasanix.circle.fragment

import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.activity.TopicSquareActivity

/**
 * Opens the topic square.
 */
class PostRecommendedTopicSquareClickListener(private val postRecommendedFragment: PostRecommendedFragment) : View.OnClickListener {

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        // A detached fragment has no activity, so the click is ignored. A null builder is skipped
        // too.
        postRecommendedFragment.activity?.let {
            it.newIntentBuilder(TopicSquareActivity::class.java)?.start()
        }
    }
}
