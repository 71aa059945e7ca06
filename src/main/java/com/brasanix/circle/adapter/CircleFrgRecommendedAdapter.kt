/*
 * Shows a vertical list of recommended communities inside a vlayout DelegateAdapter section, one
 * row per entry in results. The first onCreateViewHolder call captures the context and a thumbnail
 * size from its parent. onBindViewHolder then fills each row's texts, image and divider from the
 * entry at its position. Every row shares one click listener instance, and each item view carries
 * its bound position in its tag.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.brasanix.circle.R
import com.brasanix.circle.bean.RecommendCommunitysBean
import com.brasanix.customviews.RoundImageView
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.Tools

class CircleFrgRecommendedAdapter : DelegateAdapter.Adapter<CircleFrgRecommendedAdapter.ViewHolder>() {
    var context: Context? = null
        private set
    /**
     * This list is read on every count and bind, and null means zero rows. After it is replaced or
     * changed, the adapter must be notified before the rows refresh.
     */
    var results: ArrayList<RecommendCommunitysBean.ResultBean>? = null
    /**
     * Set once from 80 dp in the first onCreateViewHolder and used as both width and height of the
     * thumbnail request. It stays 0 until then.
     */
    private var imageSize = 0
    private val clickListener = RecommendedCommunityClickListener(this)
    override fun getItemCount(): Int {
        return if (this.results == null) 0 else this.results!!.size
    }

    override fun onCreateLayoutHelper(): LayoutHelper? {
        return LinearLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder? {
        if (context == null) {
            context = parent.context
            imageSize = DensityUtils.dpToPx(context, 80f)
        }
        // Passing parent with attachToRoot false applies the row layout's XML layout params
        // without adding the view, which RecyclerView does itself.
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_circle_frg_recommended, parent, false)
        val viewHolder = ViewHolder(view)
        viewHolder.itemView.setOnClickListener(clickListener)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = if (results == null) null else results!![position]
        // The divider check uses this count. With three results count - 1 is 2, so rows 0 and 1
        // show the divider and row 2 hides it.
        val count = if (results == null) 0 else results!!.size
        holder.title.text = bean?.communityName
        holder.desc.text = bean?.communityDesc
        holder.owner.text = bean?.communityOwnerName + " | "
        holder.memberCount.text = "" + bean?.communityMemberNowNum + "人"
        Glide.with(context).load(Tools.buildThumbnailUrl(bean?.mainImgUrl, imageSize, imageSize)).into(holder.image);
        // the last item shows no divider
        holder.divider.visibility = if ((count - 1) != position) View.VISIBLE else View.GONE
        // The tag is rewritten on every bind, so it follows the holder when it is recycled to
        // another position.
        holder.itemView.tag = position
    }

    class ViewHolder : RecyclerView.ViewHolder {
        val image: RoundImageView
        val title: TextView
        val desc: TextView
        val owner: TextView
        val memberCount: TextView
        val divider: View
        constructor(itemView: View) : super(itemView) {
            image = itemView.findViewById(R.id.src) as RoundImageView
            title = itemView.findViewById(R.id.title) as TextView
            desc = itemView.findViewById(R.id.content) as TextView
            owner = itemView.findViewById(R.id.circleMain) as TextView
            memberCount = itemView.findViewById(R.id.count) as TextView
            divider = itemView.findViewById(R.id.line)
        }
    }
}
