/*
 * This adapter feeds BannerPager pages, one topic card per page. It keeps its own list, which
 * setBeans fills. Each bind writes the page's bean into the view's tag, and every page view shares
 * a single click listener built with this adapter.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brasanix.circle.R
import com.brasanix.circle.bean.TopicBean
import com.brasanix.customviews.bannerview.BannerPager

class TopicSquareRecommendBannerAdapter(private val context: Context, val compact: Boolean) : BannerPager.BannerPagerAdapter<TopicSquareRecommendBannerAdapter.ViewHolder>() {

    /**
     * setBeans copies the elements into this list. Later changes to the caller's list show up only
     * after setBeans is called again.
     */
    private val beans: MutableList<TopicBean> = ArrayList()

    private val clickListener = TopicSquareRecommendBannerClickListener(this)

    fun setBeans(list: List<TopicBean>?) {
        beans.clear()
        // A null or empty input leaves the list empty, so getItemCount returns 0 and no pages
        // exist.
        if (!(list.isNullOrEmpty())) {
            beans.addAll(list)
        }
    }

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated against the container without attaching it. It still gets the
        // container's layout params, and the pager does the attaching.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_topic_square_recommend_item,container,false).apply {
            setOnClickListener(clickListener)
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.run {
            // The position must lie within 0 until beans.size, or get throws.
            val bean = beans.get(position)
            itemView.tag = bean
            titleView.text = "#${bean.topicName}#"
            // For example, a joinNum of 12 is shown as "12人参加".
            joinNumView.text = "${bean.joinNum}人参加"
            viewCountView.text = "${bean.viewCount}人浏览"
            contentView.text = bean.content
            Glide.with(context).load(bean.coverImgUrl).into(coverImage)
        }
    }

    inner class ViewHolder(itemView: View) : BannerPager.BannerViewHolder(itemView) {
        val coverImage: ImageView
        val titleView: TextView
        val joinNumView: TextView
        val viewCountView: TextView
        val contentView: TextView
        init {
            coverImage = itemView.findViewById(R.id.img)
            titleView = itemView.findViewById(R.id.title)
            joinNumView = itemView.findViewById(R.id.joinNum)
            viewCountView = itemView.findViewById(R.id.viewCount)
            contentView = itemView.findViewById(R.id.content)
        }
    }

}
