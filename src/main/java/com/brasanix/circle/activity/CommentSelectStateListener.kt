/*
 * Makes the select image and text clickable again once the comments fragment reports loading. A
 * false value changes nothing, so this listener never makes them unclickable.
 */
package com.brasanix.circle.activity

import android.widget.ImageView
import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.circle.fragment.CommentsListFragment

class CommentSelectStateListener(
        private val activity: CommentsListActivity): CommentsListFragment.LoadingListener{

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            activity.findViewById<ImageView>(R.id.selectImg).isClickable = true
            activity.findViewById<TextView>(R.id.selectTxt).isClickable = true
        }
    }
}
