/*
 * Handles reply taps in a comment list. Logged-out users are sent to the login route and nothing
 * else happens. For logged-in users, the tapped item is read from the comments list and forwarded
 * to the fragment's listener with its parent comment.
 */
package com.brasanix.circle.fragment

import android.support.v7.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CommentChildAdapter
import com.brasanix.circle.bean.CommentChildBean
import com.brasanix.tools.prefs.AppPrefs
import me.drakeet.multitype.MultiTypeAdapter

class ReplyClickListener internal constructor(private val fragment: CommentsListFragment) : CommentChildAdapter.OnReplyClickListener {

    override fun onReplyClick(position: Int) {
        if (!AppPrefs.isLoggedIn()) {
            ARouter.getInstance().build("/login/phone").navigation(fragment.context)
            return
        }

        // Needs the fragment's view to exist and the list to use a MultiTypeAdapter.
        val adapter = fragment.view!!.findViewById<RecyclerView>(R.id.commentsRecyclerView)
            .adapter as MultiTypeAdapter
        // The item at position must be a CommentChildBean.ListBean, or the cast throws.
        val childBean = adapter.items[position] as CommentChildBean.ListBean
        fragment.listener?.onCommentAction(position, childBean.commentBean, childBean)
    }
}
