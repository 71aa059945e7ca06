/*
 * Handles a tap on a comment list's load-more row by reading that row's CommentLoadMoreBean from
 * the fragment's adapter and asking the presenter for the next page of child comments, passing the
 * row position along.
 */
package com.brasanix.circle.fragment

import android.support.v7.widget.RecyclerView
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CommentLoadMoreAdapter
import com.brasanix.circle.bean.CommentLoadMoreBean
import me.drakeet.multitype.MultiTypeAdapter

class CommentLoadMoreListener(private val fragment: CommentsListFragment) : CommentLoadMoreAdapter.OnMoreClickListener {
    override fun onMoreClick(item: Int) {
        var list: MultiTypeAdapter = fragment.view!!.findViewById<RecyclerView>(R.id.commentsRecyclerView).adapter as MultiTypeAdapter
        val bean = list.items[item] as CommentLoadMoreBean
        // Once a row is marked isLoad, later taps are ignored, so repeated taps send one request;
        // the flag is set before the call.
        if (bean.isLoad) return
        bean.isLoad = true
        fragment.presenter?.loadChildComments(bean.page, bean.fatherId.toString(), bean.companionId.toString(), item)
    }
}
