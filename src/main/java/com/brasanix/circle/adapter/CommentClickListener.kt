/*
 * Routes clicks from CommentAdapter rows by the clicked view id. Praise and comment-content clicks
 * read the row position from the view's tag and pass it to the adapter's listener. Head clicks
 * open PersonalDetailsActivity for the user id stored under tag_one, and any other id does
 * nothing.
 */
package com.brasanix.circle.adapter

import android.support.v7.app.AppCompatActivity
import android.view.View
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.activity.PersonalDetailsActivity
import com.brasanix.tools.listener.ControlledClickListener

class CommentClickListener(private val adapter: CommentAdapter) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)

        // clickedId belongs to the base ControlledClickListener and is read after super.onClick
        // has run.
        when (clickedId) {

            R.id.praiseLl -> {
                val parentPosition = v?.tag as Int
                adapter.listener?.onPraiseClick(parentPosition)
            }
            R.id.commentsContent -> {
                val position = v?.tag as Int
                adapter.listener?.onReplyClick(position)
            }
            R.id.head -> {
                // Requires the tag_one value to be a String and the adapter's context to be an
                // AppCompatActivity. Otherwise the casts throw.
                val userId = v?.getTag(R.id.tag_one) as String
                (adapter.context as AppCompatActivity).newIntentBuilder(PersonalDetailsActivity::class.java)
                        .putIntentExtra("user_id", userId)
                        .start()
            }
            else -> {
            }
        }
    }
}
