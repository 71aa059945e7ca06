/*
 * This adapter renders one cell per topic type, showing its name and image. Each convert call
 * attaches the shared click listener and stores the bean as the view tag, so a null bean leaves a
 * null tag.
 */
package com.brasanix.circle.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.R
import com.brasanix.circle.bean.TopicTypeBean
import com.brasanix.customviews.RoundImageView

class TopicSquareTypeItemAdapter(val compact: Boolean = false) : BaseQuickAdapter<TopicTypeBean, BaseViewHolder>(R.layout.adapter_topic_square_type_item) {

    private val clickListener = TopicSquareTypeItemClickListener(this)

    override fun convert(holder: BaseViewHolder?, bean: TopicTypeBean?) {
        holder?.run {
            itemView.setOnClickListener(clickListener)
            itemView.tag = bean
            if (bean != null) {
                // Text and image are set only for a non-null bean. Otherwise the recycled cell
                // keeps its old content.
                setText(R.id.name, bean.name)
                Glide.with(mContext).load(bean.imgUrl).into(getView<RoundImageView>(R.id.img))
            }
        }
    }
}
