/*
 * Binds notice rows: convert copies themeName, content and sendTime into views the holder looks up
 * once in init, and derives the unread dot and content visibility from the data. The holder's
 * setters are private, so only bindViews assigns them.
 */
package com.zallalin.smthealth.im.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.camrea.R
import com.brasanix.personal.entry.NewsNoticeData

/**
 * 新消息适配器
 */
class NewNoticeItemAdapter(list: List<NewsNoticeData.ResultBean?>?) : BaseQuickAdapter<NewsNoticeData.ResultBean?, NewNoticeItemAdapter.ViewHolder?>(R.layout.item_new_notice_layout, list) {
    override fun convert(viewHolder: ViewHolder?, noticeData: NewsNoticeData.ResultBean?) {
        viewHolder?.title?.text = noticeData?.themeName
        viewHolder?.content?.text = noticeData?.content
        // The dot shows only when isRead is 0; any other value, or a null bean, hides it.
        viewHolder?.unreadDot?.visibility = if (noticeData != null && noticeData.isRead == 0) View.VISIBLE else View.GONE
        viewHolder?.timeText?.text = noticeData?.sendTime
        // Content is hidden when null or zero-length; it is not trimmed, so "  " stays visible.
        if (noticeData?.content != null && noticeData.content.length > 0) {
            viewHolder?.content?.visibility = View.VISIBLE
        } else {
            viewHolder?.content?.visibility = View.GONE
        }

    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var title: TextView? = null
            private set
        var content: TextView? = null
            private set
        var unreadDot: View? = null
            private set
        var timeText: TextView? = null
            private set
        private fun bindViews(itemView: View) {
            unreadDot = getView(R.id.tv_status)
            timeText = getView(R.id.tv_time)
            // This id comes from com.android.live.R, while the other ids come from the app's R.
            title = getView(com.android.live.R.id.tv_title)
            content = getView(R.id.tv_msg)
        }

        init {
            bindViews(itemView)
        }
    }
}
