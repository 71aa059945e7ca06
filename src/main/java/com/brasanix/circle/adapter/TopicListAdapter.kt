/*
 * Shows a RecyclerView list of topics, each row with a name, a post count, a square thumbnail and
 * a divider. The first onCreateViewHolder call caches the context and thumbnail size from the
 * parent, and every row gets the same click listener. onBindViewHolder puts the row's position in
 * the view tag and fills the row from beans. A bean flagged add is drawn as a new-topic entry from
 * topicHint instead of its own name.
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
import com.brasanix.circle.bean.TopicListBean
import com.brasanix.tools.util.AppUtils
import com.brasanix.tools.util.DensityUtils
import java.util.ArrayList

/**
 * Desc:话题列表Adapter
 *
 */
class TopicListAdapter(var beans: ArrayList<TopicListBean.ResultBean>) :
        RecyclerView.Adapter<TopicListAdapter.ViewHolder>() {
    /**
     * Taken from the first parent in onCreateViewHolder, which RecyclerView always calls before
     * binding; bind then reads it with !!.
     */
    private var context: Context? = null
    private var imageSize = 0
    private val clickListener = TopicListClickListener(this)
    var listener: OnItemClickListener? = null
    //新话题文言
    var topicHint: String? = null

    override fun getItemCount(): Int = beans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
            // Thumbnail edge is 50dp in pixels, for example 150px at density 3, computed once for
            // all rows.
            imageSize = DensityUtils.dpToPx(parent.context, 50f)
        }

        val view = LayoutInflater.from(context).inflate(R.layout.adapter_topic_list, null)
        val holder = ViewHolder(view)
        holder.itemView.setOnClickListener(clickListener)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = beans[position]

        // The position tag is the only row-specific value set on the view that the shared click
        // listener is attached to.
        holder.itemView.tag = position
        if (bean.add) {
            // A null topicHint is concatenated as the text null.
            holder.nameView?.text = "#" + topicHint + "#"
            holder.countView?.text = "(新话题)"
        } else {
            holder.nameView?.text = bean.getTopicName()
            holder.countView?.text = "${bean.getNoteCount()}条帖子"
        }

        (if (bean == null) {
            Glide.with(context!!)
                    .load(AppUtils.buildThumbnailUrl(null, imageSize, imageSize))
                    .into(holder.srcView)
        } else {
            Glide.with(context!!)
                    .load(AppUtils.buildThumbnailUrl(bean.getMainImgUrl(), imageSize, imageSize))
                    .into(holder.srcView)
        })

        // The divider is hidden only on the last row: with 5 beans, position 4 is GONE and
        // positions 0 to 3 show it.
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
