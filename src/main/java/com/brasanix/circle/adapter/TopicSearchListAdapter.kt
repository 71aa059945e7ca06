/*
 * Shows topic search results in a RecyclerView, each row with a thumbnail, topic name, content
 * text, post count and a divider. The first onCreateViewHolder call caches the context and a 70dp
 * thumbnail size, and every row shares one click listener. onBindViewHolder fills the row from
 * beans and tags it with its position.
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
import com.brasanix.circle.bean.TopicSearchListBean
import com.brasanix.tools.prefs.SpUtils
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import java.util.ArrayList

/**
 * Desc:话题搜索结果
 *
 */
class TopicSearchListAdapter(var beans: ArrayList<TopicSearchListBean.ResultBean>) : CircleBaseAdapter<TopicSearchListAdapter.ViewHolder>() {
    private var context: Context? = null
    var listener: OnItemClickListener? = null
    private var imageSize = 0
    private var userId: String? = ""
    private val clickListener = TopicSearchClickListener(this)

    override fun getItemCount(): Int = beans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
            userId = SpUtils.getString("userID")
            imageSize = DensityUtils.dpToPx(context!!, 70f)
        }

        // Inflating against parent without attaching it lets the root layout's parameters be
        // resolved for the list.
        val view = LayoutInflater.from(context!!).inflate(R.layout.adapter_topic_search_list, parent, false)
        val holder = ViewHolder(view)
        holder.itemView?.setOnClickListener(clickListener)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = beans[position]

        // The divider is hidden only on the last result.
        holder.lineView?.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        holder.contentView?.text = bean.getContent()
        holder.nameView?.text = bean.getTopicName()
        holder.countView?.text = "${if (bean == null) null else bean.getNoteNumber()}篇帖子"
        // The thumbnail URL asks for a square of imageSize pixels, for example 210px at density 3,
        // and Glide loads it into imageView.
        Glide.with(context!!)
                .load(AppUtils.buildThumbnailUrl(if (bean == null) null else bean.getMainImgUrl(), imageSize, imageSize))
                .into(holder.imageView)
        // The position tag is the only row-specific value set on the view that the shared click
        // listener is attached to.
        holder.itemView?.tag = position
    }

    class ViewHolder : RecyclerView.ViewHolder {
        /**
         * itemView!! makes a null view fail at construction. After that itemView is non-null, so
         * the lookups below need no safe calls.
         */
        constructor(itemView: View?) : super(itemView!!)

        val imageView: ImageView? = itemView.findViewById(R.id.img)
        val nameView: TextView? = itemView.findViewById(R.id.name)
        val contentView: TextView? = itemView.findViewById(R.id.content)
        val countView: TextView? = itemView.findViewById(R.id.count)
        val lineView: View? = itemView.findViewById(R.id.line)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

}
