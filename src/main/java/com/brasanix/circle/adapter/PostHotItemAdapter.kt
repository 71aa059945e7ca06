/*
 * Binds one horizontal topic card per image-topic bean. Each card gets a position-dependent spacer
 * width, a thumbnail cover, and text for the title and the participant count.
 */
package com.brasanix.circle.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melreza.editor.util.DisplayUtils
import com.brasanix.circle.R
import com.brasanix.circle.bean.RecommendedTopicBean
import com.brasanix.tools.util.AppUtils

class PostHotItemAdapter : BaseQuickAdapter<RecommendedTopicBean.ResultBean.ImgTopicListBean, BaseViewHolder>(R.layout.adapter_post_hot_item) {
    override fun convert(holder: BaseViewHolder?, bean: RecommendedTopicBean.ResultBean.ImgTopicListBean?) {
        if (holder == null || bean == null) return

        val left:View=holder.getView(R.id.left)

        // The first card gets a 15 dp leading spacer and every other card 7 dp, so the row starts
        // with a wider margin than the gaps between cards.
        if (holder.adapterPosition==0){
            left.layoutParams.width=DisplayUtils.dpToPx(15f)
        }else{
            left.layoutParams.width=DisplayUtils.dpToPx(7f)
        }

        val ivBg: ImageView =holder.getView(R.id.ivBg)

        Glide.with(mContext)

                .load(AppUtils.buildThumbnailUrl(bean.coverImgUrl,DisplayUtils.dpToPx(145f),DisplayUtils.dpToPx(82.5f)))

                .into(ivBg)

        // The right spacer is hidden only at position itemCount - 1, and the base adapter's
        // itemCount also counts any header or footer views.
        holder.setGone(R.id.right,
                holder.layoutPosition == itemCount - 1
                )

        holder.setText(R.id.tvTitle,"#"+bean.topicName+"#")

        holder.setText(R.id.tvCount,"${bean.joinNum}已参与")

    }

}
