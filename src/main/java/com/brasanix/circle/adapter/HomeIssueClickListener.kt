/*
 * Routes taps inside a home-feed post item to one of three screens, using the context and post of
 * the adapter passed in at construction. The base class's onClick runs first, and then clickedId
 * picks the target. Tapping the head opens a profile. Tapping the source layout opens the post's
 * circle. Any other view opens the post's detail screen.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.CircleDetailsActivity
import com.brasanix.circle.activity.CommentsListActivity
import com.brasanix.circle.activity.PersonalDetailsActivity
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.prefs.AppPrefs

class HomeIssueClickListener(private val adapter: HomeIssuePostAdapter) : ControlledClickListener() {
    override fun onClick(v: View?) {
        // The base handler runs before clickedId is read in the when below.
        super.onClick(v)
        when (clickedId) {
            R.id.head -> {
                (adapter.context as AppCompatActivity).newIntentBuilder(PersonalDetailsActivity::class.java).apply {
                    // The profile opened belongs to the userID stored in preferences, not to the
                    // post's author.
                    putIntentExtra("user_id", AppPrefs.getString("userID"))
                }.start()
            }
            R.id.fromLayout -> {
                (adapter.context as AppCompatActivity).newIntentBuilder(CircleDetailsActivity::class.java).apply {
                    // Throws if post or its communityId is null.
                    putIntentExtra(CircleDetailsActivity.circleIdKey, adapter.post?.communityId!!)
                }.start()
            }
            else -> {
                // Articles map to page type 22. Any other media type, including null, maps to 11.
                val skipType = if (adapter.post.mediaType == "article") 22 else 11
                (adapter.context as AppCompatActivity).newIntentBuilder(CommentsListActivity::class.java).apply {
                    putIntentExtra("post_id", adapter.post.id.toString())
                    putIntentExtra("is_comments", false)
                    putIntentExtra("is_skip_circle", true)
                    putIntentExtra("skip_page_type", skipType)
                }.start()
            }
        }
    }
}
