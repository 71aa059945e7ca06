/*
 * Shows ListItemUnifiedBean articles as RecyclerView rows, each with author name and avatar, cover
 * image, title, comment count and click count. Thumbnail pixel sizes are computed once in
 * onAdapterReady and reused by bindData to request resized images through
 * AppUtils.buildThumbnailUrl and Glide. A single HealthEncyclopediaClickListener, built with this
 * adapter, is attached to every row in setupViewHolder. preBindViewHolder writes the row's
 * position to the item view tag. A null items list yields an empty list.
 */
package com.brasanix.question_answer.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brasanix.question_answer.R
import com.brasanix.question_answer.base.QABaseAdapter
import com.brasanix.question_answer.bean.ListItemUnifiedBean
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils

class HealthEncyclopediaAdapter : QABaseAdapter<HealthEncyclopediaAdapter.ViewHolder>() {

    /**
     * Set from outside; getItemCount reads its size on each call, and null counts as zero rows.
     */
    var items: ArrayList<ListItemUnifiedBean>? = null
    private var avatarSize = 0
    private var coverWidth = 0
    private var coverHeight = 0

    private val clickListener = HealthEncyclopediaClickListener(this)

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun preBindViewHolder(holder: HealthEncyclopediaAdapter.ViewHolder, position: Int) {
        // Holders are recycled across rows, so the tag is rewritten with the row now shown instead
        // of being set once in setupViewHolder.
        holder.itemView.tag = position
    }

    /**
     * These sizes need the context, so they are computed here rather than in field initializers;
     * until this runs all three stay 0.
     */
    override fun onAdapterReady() {
        avatarSize = DensityUtils.dip2px(context, 20f)
        coverWidth = DensityUtils.dip2px(context, 125f)
        coverHeight = DensityUtils.dip2px(context, 85f)
    }

    override fun createViewHolder(position: Int): HealthEncyclopediaAdapter.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_health_encyclopedia, parent, false)
        return HealthEncyclopediaAdapter.ViewHolder(view)
    }

    override fun setupViewHolder(holder: HealthEncyclopediaAdapter.ViewHolder) {
        holder.itemView.setOnClickListener(clickListener)
    }

    override fun bindData(holder: HealthEncyclopediaAdapter.ViewHolder, position: Int) {

        val item = items?.get(position)

        if (item != null) {

            holder.name.text = item.appUserName

            // The avatar is requested as a square avatarSize thumbnail and the cover at coverWidth
            // by coverHeight, so each URL from AppUtils.buildThumbnailUrl carries the pixel size
            // of its target view.
            Glide.with(context).load(
                    AppUtils.buildThumbnailUrl(
                            item.appUserHeadImg,
                            avatarSize, avatarSize
                    )
            ).into(holder.avatar)

            Glide.with(context).load(
                    AppUtils.buildThumbnailUrl(
                            item.articleCoverImgUrl,
                            coverWidth, coverHeight
                    )
            ).into(holder.coverImage)
            holder.title.text = item.articleTitle
            holder.commentCount.text = item.commentCount
            holder.watchCount.text = item.clickCount
        }

        // Only the last row hides its divider: with 5 items, position 4 gets GONE and positions 0
        // to 3 VISIBLE. This runs even when the item is null.
        holder.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val coverImage: ImageView = itemView.findViewById(R.id.src)
        val title: TextView = itemView.findViewById(R.id.title)
        val avatar: ImageView = itemView.findViewById(R.id.head)
        val name: TextView = itemView.findViewById(R.id.name)
        val commentCount: TextView = itemView.findViewById(R.id.commentCount)
        val watchCount: TextView = itemView.findViewById(R.id.watchCount)
        val divider: View = itemView.findViewById(R.id.line)
    }
}
