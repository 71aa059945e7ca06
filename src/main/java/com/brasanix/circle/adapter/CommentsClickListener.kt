/*
 * Handles taps inside CommentsListAdapter rows by reading the row position from the tapped view's
 * tag and then branching on the clicked view id. The comment-expand button toggles that row's
 * replies and redraws only that row. A tap on the comment text is reported as a reply, and a tap
 * on praise as a like, both through the adapter's listener.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.brasanix.circle.R
import com.brasanix.circle.bean.CommentsListBean
import com.brasanix.tools.listener.ControlledClickListener

/**
 * CommentsListAdapter的点击监听事件
 */
class CommentsClickListener : ControlledClickListener() {

    /**
     * Must be assigned before any click arrives, because onClick reads beans and listener through
     * it.
     */
    lateinit var adapter: CommentsListAdapter

    override fun onClick(v: View?) {
        super.onClick(v);
        val position = v?.getTag() as Int;
        when (clickedId) {
            R.id.moreComments -> {
                //点击展开查看更多
                var bean = adapter.beans!!.get(position);
                adapter.beans!!.get(position).isShowComments = !bean.isShowComments
                adapter.notifyItemChanged(position)
            }
            R.id.commentsContent -> {
                //点击回复评论
                val listener = adapter.listener
                listener?.onSubItemClick(adapter, position, -1)
            }
            R.id.praiseLl -> {
                //点击点赞
                val listener = adapter.listener
                listener?.onItemClick(adapter, position)
            }
        }
    }
}
