/*
 * This adapter shows hot topics as tags formatted "#topicName#". Each tag view stores its position
 * as a tag and gets its own click listener built with this adapter.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.circle.base.CircleBaseAdapter
import com.brasanix.circle.bean.QueryHotTopicBean

class TopicTagAdapter : CircleBaseAdapter<TopicTagAdapter.ViewHolder>() {

    internal var context: Context? = null

    var topics: ArrayList<QueryHotTopicBean.ResultBean>? = ArrayList()
        private set

    override fun getItemCount(): Int {
        // A null list counts as zero items, so onBindViewHolder is never reached with topics null.
        return topics?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
        }
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_topic_tag,null)).apply {
            // Unlike the topic-square adapters, a new listener is made for each created holder.
            topicTag?.setOnClickListener(TopicTagClickListener(this@TopicTagAdapter))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.topicTag?.text = "#${topics!![position].topicName}#"
        // The row position is stored so the click handler can map the tag back to an entry in
        // topics.
        holder.topicTag?.tag = position
    }

    class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {

        val topicTag: TextView? = view!!.findViewById(R.id.topicTag)
    }
}
