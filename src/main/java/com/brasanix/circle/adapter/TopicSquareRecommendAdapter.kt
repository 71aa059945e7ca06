/*
 * This is a single-row vlayout section that shows recommended topics as a banner. Binding styles
 * the BannerLayout and, when topicBeans has entries, installs a new
 * TopicSquareRecommendBannerAdapter filled with them. When topicBeans is null or empty, the whole
 * row is hidden. The Context is taken from the first parent view and passed to every banner
 * adapter this section creates.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.miteria.common.utils.AppUtils
import com.brasanix.circle.R
import com.brasanix.circle.bean.TopicBean
import com.brasanix.customviews.bannerview.BannerLayout

class TopicSquareRecommendAdapter(private val topicBeans: ArrayList<TopicBean>? = ArrayList(),private val compact: Boolean = false) : DelegateAdapter.Adapter<TopicSquareRecommendAdapter.ViewHolder>() {

    private var context: Context? = null
    /**
     * The section always reports one row, whatever the topic count. The banner pages inside that
     * row carry the topics. Nothing shown here changes this value.
     */
    private var itemCount = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
        }
        // The view is inflated with a null root, so layout attributes on the XML root element are
        // not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_topic_square_recommend,null)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemCount;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bannerLayout.run {
            setBannerStyle(1)
            // 108dp is converted to pixels using the banner view's own context.
            setMarginBottom(AppUtils.dp2px(holder.bannerLayout,108F))
            // This adapter survives only when there are no topics and the banner is hidden.
            // Otherwise it is replaced on the next line.
            if (adapter == null) {
                adapter = TopicSquareRecommendBannerAdapter(this@TopicSquareRecommendAdapter.context!!,compact)
            }
            if ((topicBeans?.size ?: 0) > 0) {
                visibility = View.VISIBLE
                // A fresh banner adapter is built on every bind with data, so setBeans always
                // fills an empty instance.
                adapter = TopicSquareRecommendBannerAdapter(this@TopicSquareRecommendAdapter.context!!,compact)
                (adapter as TopicSquareRecommendBannerAdapter).setBeans(topicBeans)
                refresh()
                // The count check above guarantees topicBeans is non-null here. The indicator gets
                // one dot per topic.
                setIndicatorSize(topicBeans?.size!!)
            } else
                visibility = View.GONE
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerLayout: BannerLayout = itemView.findViewById(R.id.recyclerView)
    }
}
