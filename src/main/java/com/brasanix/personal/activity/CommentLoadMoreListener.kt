/*
 * Asks the CommentDetailActivity's presenter for another page of replies when a load-more row is
 * tapped. It sends the page, parent id and reply id carried by the LoadMoreBean, with a fixed
 * limit of 20 and contentTable "SNF".
 */
package com.brasanix.personal.activity

import com.brasanix.personal.adapter.LoadMoreAdapter
import com.brasanix.personal.entry.LoadMoreBean

/**
 * Tag: 展开更多回复
 */
class CommentLoadMoreListener: LoadMoreAdapter.OnLoadMoreListener {

    private val activity: CommentDetailActivity
    constructor(activity: CommentDetailActivity){
        this.activity = activity
    }

    override fun onLoadMore(position: Int, item: LoadMoreBean) {
        // Taps are ignored while the activity's requesting flag is set. Nothing here clears it
        // again, so later taps stay ignored until other code resets it.
        if(activity.requesting) {
            return
        }
        activity.requesting = true
        // The row position is stored on the activity and also passed to loadReplies, so the loaded
        // replies can be tied back to this row.
        activity.replyPosition = position
        val params = HashMap<String, Any>()
        params.put("page", item.page)
        params.put("limit", 20)
        params.put("contentTable", "SNF")
        params.put("pid", item.pid)
        params.put("id", item.rePlayId)
        activity.presenter?.loadReplies(params, position)
    }



}
