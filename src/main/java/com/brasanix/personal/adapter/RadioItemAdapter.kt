/*
 * Lists broadcast messages, binding the content text, push time, an unread dot and an image that
 * shows a color placeholder while it loads. A custom inner ViewHolder looks up its four child
 * views once in init and exposes them through getters, and convert reaches them with safe calls.
 */
package com.brasanix.personal.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.utils.loadUrlWithPlaceholder
import com.brasanix.personal.R
import com.brasanix.personal.entry.NewsRadioData

/**
 * 广播item的适配器
 */
class RadioItemAdapter(datas : List<NewsRadioData.ResultBean>?) : BaseQuickAdapter<NewsRadioData.ResultBean, RadioItemAdapter.ViewHolder>(R.layout.item_radio_layout,datas) {
    override fun convert(helper: ViewHolder?, item: NewsRadioData.ResultBean?) {
        helper?.getContentView()?.text = item?.content
        // The dot shows only when isRead is exactly 0. A null item or any other value hides it.
        helper?.getPointView()?.visibility = if (item?.isRead == 0) View.VISIBLE else View.GONE
        helper?.getTimeView()?.text = item?.pushTime
        helper?.getContentImage()?.loadUrlWithPlaceholder(item?.imgUrl, R.color.color_fafafa)
    }

    inner class ViewHolder(view : View) : BaseViewHolder(view){
        private var pointView : View? = null
        private var timeView : TextView? = null
        private var contentView : TextView? = null
        private var contentImage : ImageView? = null
        init {
            // Runs once per holder, so each rebind in convert reuses these cached views and does
            // not search the layout again.
            bindViews(view)
        }
        fun getContentImage() : ImageView? = contentImage
        fun getContentView() : TextView? = contentView
        fun getTimeView() : TextView? = timeView
        fun getPointView() : View? = pointView
        private fun bindViews(view : View) {
            pointView = getView(R.id.view_point)
            timeView = getView(R.id.tv_time)
            contentView = getView(R.id.tv_content)
            contentImage = getView(R.id.iv_content)
        }
    }
}
