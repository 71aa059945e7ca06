/*
 * This list adapter renders the same topic card layout as the banner. Each convert call puts the
 * shared click listener and the bean as the tag on the row. Texts and the cover image are set only
 * when the bean is non-null.
 */
package com.brasanix.circle.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.R
import com.brasanix.circle.bean.TopicBean
import com.brasanix.customviews.RoundImageView

class TopicSquareRecommendItemAdapter(val compact: Boolean = false) : BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.adapter_topic_square_recommend_item) {

    private val clickListener = TopicSquareRecommendClickListener(this)

    override fun convert(holder: BaseViewHolder?, bean: TopicBean?) {
        holder?.run {
            itemView.setOnClickListener(clickListener)
            // A null bean stores a null tag. The row then keeps whatever texts and image it showed
            // before.
            itemView.tag = bean
            if (bean != null) {
                setText(R.id.title, StringBuffer().append("#").append(bean.topicName).append("#"))
                setText(R.id.joinNum, StringBuffer().append(bean.joinNum).append("人参加"))
                setText(R.id.viewCount, StringBuffer().append(bean.viewCount).append("人浏览"))
                setText(R.id.content, bean.content)
                Glide.with(mContext).load(bean.coverImgUrl).into(getView<RoundImageView>(R.id.img))
            }
        }
    }
}
