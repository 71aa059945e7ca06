/*
 * Binds question-and-answer rows for BaseQuickAdapter. Each row shows the question, a count of
 * other answers, and the answer text. The first attached image is shown at 110dp, or the image
 * view is hidden when there are no images. Taps on the question and on the count are registered as
 * child clicks for the host to handle.
 */
package com.brasanix.circle.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.R
import com.brasanix.circle.bean.HomeFollowAnswerBean
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ToolsUtils

class RecommendFollowAnswersItem : BaseQuickAdapter<HomeFollowAnswerBean.ResultBean, BaseViewHolder>(R.layout.adapter_recommend_follow_question_new) {
    override fun convert(holder: BaseViewHolder?, bean: HomeFollowAnswerBean.ResultBean?) {
        if (null != holder && null != bean) {
            holder.setText(R.id.tvQuestion, bean.questionContent)
            // For example, newAswerNum 3 gives "其他3个回答".
            holder.setText(R.id.tvQuestionCount, "其他" + bean.newAswerNum.toString() + "个回答")
            val ivContent = holder.getView<ImageView>(R.id.ivContent)
            // These child views report taps through the adapter's child-click callback rather than
            // the row click.
            holder.addOnClickListener(R.id.tvQuestion)
            holder.addOnClickListener(R.id.tvQuestionCount)
            holder.setText(R.id.tvAnswers, bean.content)
            // Only imgArr[0] is used. The URL is requested at a 110dp square, and the placeholder
            // shows while it loads.
            if (bean.imgArr.isNotEmpty()){
                ivContent.visibility = View.VISIBLE
                com.bumptech.glide.Glide.with(mContext)
                        .load(ToolsUtils.getImageUrl(bean.imgArr[0].imageUrl, DensityUtils.dip2px(mContext, 110f), DensityUtils.dip2px(mContext, 110f)))
                        .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.drawable.default_image))
                        .into(ivContent)
            }else{
                // A row recycled from one with an image is hidden again here, so no stale image is
                // shown.
                ivContent.visibility = View.GONE
            }

        }
    }

}
