/*
 * Binds notification entries into a ViewHolder that caches its title, content, time and unread-dot
 * views once, when the holder is constructed.
 */
package com.brasanix.personal.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.personal.R
import com.brasanix.personal.entry.NewsNoticeData

/**
 * 通知适配器
 */
class NoticeItemAdapter(data: List<NewsNoticeData.ResultBean>?) : BaseQuickAdapter<NewsNoticeData.ResultBean, NoticeItemAdapter.ViewHolder>(R.layout.item_notice_layout, data) {
    override fun convert(holder: ViewHolder?, bean: NewsNoticeData.ResultBean?) {
        holder?.titleView?.text = bean?.themeName
        holder?.contentView?.text = bean?.content
        // The unread dot shows only when isRead is exactly 0; a null bean or any other value hides
        // it.
        holder?.pointView?.visibility = if(bean?.isRead == 0){View.VISIBLE}else{View.GONE}
        holder?.timeView?.text = bean?.sendTime
        // Null or empty content hides the view so the row collapses. Setting visibility in both
        // branches keeps recycled rows correct.
        if(bean?.content?.isNotEmpty() == true){
            holder?.contentView?.visibility = View.VISIBLE
        }else{
            holder?.contentView?.visibility = View.GONE
        }

    }

    inner class ViewHolder(view: View) : BaseViewHolder(view) {
        var titleView: TextView? = null
        var contentView: TextView? = null
        var timeView: TextView? = null
        var pointView: View? = null

        init {
            bindViews(view)
        }

        /**
         * Called from init, so every field is set before the first convert call uses it.
         */
        private fun bindViews(view: View) {
            pointView = getView(R.id.view_point)
            timeView = getView(R.id.tv_time)
            titleView = getView(R.id.tv_title)
            contentView = getView(R.id.tv_content)
        }
    }
}
