/*
 * Binds media items to thumbnails with a check icon; after setSelectedPosition runs, only the
 * given item is marked and the whole list is redrawn.
 */
package com.brasanix.circle.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.R
import com.brasanix.circle.bean.MediaBean

/**
 * @Description 图片查看适配器
 */
class ImageCheckAdapter : BaseQuickAdapter<MediaBean, BaseViewHolder>(R.layout.item_image_check) {

    override fun convert(helper: BaseViewHolder, item: MediaBean) {
        val ivCheck = helper.getView<ImageView>(R.id.iv_check)
        val ivNote = helper.getView<ImageView>(R.id.iv_note)

        // The icon follows isSelect on every bind, so a redraw is enough to show a new selection.
        if (item.isSelect) {
            ivCheck.setImageResource(R.drawable.ic_note_checked)
        } else {
            ivCheck.setImageResource(R.drawable.ic_note_uncheck)
        }
        // The same line color shows while loading and when loading fails.
        Glide.with(mContext).load(item.imageUrl).apply(com.bumptech.glide.request.RequestOptions().apply {
            placeholder(R.color.color_line_navbar)
            error(R.color.color_line_navbar)
        }).into(ivNote)
    }

    /**
     * 改变选中状态
     * @param position 当前已选中的位置
     */
    fun setSelectedPosition(position: Int) {
        // Every flag is cleared first so at most one item stays selected.
        data.forEach{
            it.isSelect = false
        }
        data[position].isSelect = true
        notifyDataSetChanged()
    }
}
