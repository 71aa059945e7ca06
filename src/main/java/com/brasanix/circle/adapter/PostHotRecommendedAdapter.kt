/*
 * Binds a text topic row: the topic name with its # signs removed and a single one added in front,
 * plus an end icon on tvTop unless isRecommend equals "0".
 */
package com.brasanix.circle.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.R
import com.brasanix.circle.bean.RecommendedTopicBean

class PostHotRecommendedAdapter : BaseQuickAdapter<RecommendedTopicBean.ResultBean.TextTopicListBean, BaseViewHolder>(R.layout.adapter_post_hot_recommend) {
    override fun convert(holder: BaseViewHolder?, bean: RecommendedTopicBean.ResultBean.TextTopicListBean?) {
        if (holder == null || bean == null) return

        val tvContent: TextView =holder.getView(R.id.tvContent)

        // For example, "#travel#" and "travel" both show as "#travel".
        tvContent.text="#"+bean.topicName.replace("#","")+""

        val tvTop: TextView =holder.getView(R.id.tvTop)

        // Compared as a string, so any value other than "0" gets the icon.
        if (bean.isRecommend == "0"){
            tvTop.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)

        }else{
            tvContent.text="#"+bean.topicName.replace("#","")+""
            val drawable =mContext.resources.getDrawable(R.drawable.icon_topic)
            // The drawable goes only in the end (right) slot; the nulls clear the other three
            // sides.
            tvTop.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
        }
    }

}
