/*
 * Handles reply and like taps on comment rows of a CommentsListFragment. Both handlers first send
 * a logged-out user to the "/login/phone" route and stop there. Otherwise they find the tapped
 * CommentBean.ResultBean through the commentsRecyclerView's MultiTypeAdapter. A reply is handed to
 * the fragment's listener. A like is applied locally (flag, count, row refresh), copied onto the
 * matching copy in the other section, and then passed to the presenter's loadReferenceUsers.
 */
package com.brasanix.circle.fragment

import android.support.v7.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CommentAdapter
import com.brasanix.circle.bean.CommentBean
import com.brasanix.tools.prefs.AppPrefs
import me.drakeet.multitype.MultiTypeAdapter

class CommentListener(private val fragment: CommentsListFragment) : CommentAdapter.OnCommentActionListener {
    override fun onReplyClick(position: Int) {
        if (!AppPrefs.isLoggedIn()) {
            ARouter.getInstance().build("/login/phone").navigation(fragment.context)
            return
        }
        val listener = fragment.listener
        if (listener != null) {
            // fragment.view!! requires the fragment's view to exist. The item at position is cast
            // to ResultBean, so position must point at a comment row.
            val commentsRecyclerView = fragment.view!!.findViewById<RecyclerView>(R.id.commentsRecyclerView)
            val reply = commentsRecyclerView.adapter?.let {
                (it as MultiTypeAdapter).items[position]
            } as CommentBean.ResultBean
            listener.onCommentAction(position, reply, null)
        }
    }

    override fun onPraiseClick(position: Int) {
        if (!AppPrefs.isLoggedIn()) {
            ARouter.getInstance().build("/login/phone").navigation(fragment.context)
            return
        }
        val commentsRecyclerView = fragment.view!!.findViewById<RecyclerView>(R.id.commentsRecyclerView)
        val mAdapter = commentsRecyclerView.adapter as MultiTypeAdapter
        val mItems = mAdapter.items
        val selectComment = mAdapter.items[position] as CommentBean.ResultBean
        // userLike is a string flag, and only the exact value "true" counts as already liked, so a
        // repeated tap cannot raise the count twice.
        if (selectComment.userLike == "true") return
        selectComment.userLike = "true"
        // likeCount is kept as a string that is parsed, incremented and written back, so "12"
        // becomes "13". A non-numeric value throws NumberFormatException.
        selectComment.likeCount = (selectComment.likeCount.toInt() + 1).toString()
        commentsRecyclerView.adapter!!.notifyItemChanged(position)
        // The same comment may also be listed in the other section (hot / normal); keep both in sync
        if (selectComment.isHot) {
            // The count copied below is already incremented, so the mirrored row shows the same
            // number and is not bumped again.
            val size = mItems.size
            for (i in 0 until size) {
                val itemBean = mItems[i]
                if (itemBean is CommentBean.ResultBean && !itemBean.isHot && itemBean.id == selectComment.id) {
                    itemBean.userLike = "true"
                    itemBean.likeCount = selectComment.likeCount
                    commentsRecyclerView.adapter!!.notifyItemChanged(i)
                    break
                }
            }
        } else {
            val size = mItems.size
            for (i in 0 until size) {
                val itemBean = mItems[i]
                if (itemBean is CommentBean.ResultBean) {
                    // The scan stops at the first non-hot comment, so it only finds a match if hot
                    // comments come before normal ones in the list. Non-comment items are skipped.
                    if (!itemBean.isHot) break
                    if (itemBean.id == selectComment.id) {
                        itemBean.userLike = "true"
                        itemBean.likeCount = selectComment.likeCount
                        commentsRecyclerView.adapter!!.notifyItemChanged(i)
                        break
                    }
                }
            }

        }
        // This is skipped when the presenter is null. It receives the tapped position, not the
        // mirrored one.
        fragment.presenter?.loadReferenceUsers(selectComment.userId, selectComment.id.toString(), position)
    }
}
