/*
 * Shows a RecyclerView list of topics as wide cover images with a #name# title and a post count.
 * The first onCreateViewHolder call caches the context and both cover dimensions, which are
 * derived from the screen, and every row shares one click listener. onBindViewHolder then tags the
 * row with its position and loads the cover thumbnail through Glide.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseAdapter
import com.brasanix.circle.bean.TopicListBean
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import com.brasanix.tools.util.ScreenUtils
import java.util.ArrayList

/**
 * Desc:图片话题列表Adapter
 *
 */

class TopicPicListAdapter(var beans: ArrayList<TopicListBean.ResultBean>) : CircleBaseAdapter<TopicPicListAdapter.ViewHolder>() {
    private var context: Context? = null
    /**
     * The cover is 104dp high and as wide as the screen less 30dp: at 1080px wide and density 3,
     * that gives 990 by 312 pixels.
     */
    private var thumbSize = 0
    private var imageWidth = 0
    private val clickListener = TopicPicClickListener(this)
    var listener: OnItemClickListener? = null

    override fun getItemCount(): Int = beans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
            thumbSize = DensityUtils.dpToPx(parent.context, 104f)
            imageWidth = ScreenUtils.getScreenWidth(parent.context) -
                    DensityUtils.dpToPx(parent.context, 30f)
        }

        val view = LayoutInflater.from(context).inflate(R.layout.adapter_topic_pic_list, null)
        val holder = ViewHolder(view)
        holder.itemView.setOnClickListener(clickListener)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = beans[position]

        // The position tag is the only row-specific value set on the view that the shared click
        // listener is attached to.
        holder.itemView.tag = position
        holder.nameView?.text = "#${bean.getTopicName()}#"
        holder.countView?.text = "${bean.getNoteCount()}篇帖子"
        (if (bean == null) {
            Glide.with(context!!)
                    .load(AppUtils.buildThumbnailUrl(null, imageWidth, thumbSize))
                    .into(holder.srcView)
        } else {
            // Builds the cover URL with imageWidth and thumbSize as its size arguments, so every
            // cover is requested at the sizes computed once above.
            Glide.with(context!!)
                    .load(AppUtils.buildThumbnailUrl(bean.getCoverImgUrl(), imageWidth, thumbSize))
                    .into(holder.srcView)
        })

        // The divider shows on every row except the last.
        holder.lineView?.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    class ViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View?) : super(itemView)

        val nameView: TextView? = itemView?.findViewById(R.id.name)
        val countView: TextView? = itemView?.findViewById(R.id.count)
        val srcView: ImageView? = itemView?.findViewById(R.id.src)
        val lineView: View? = itemView?.findViewById(R.id.line)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

}
