/*
 * This is a single-row vlayout section holding a title, an optional "more" view and a nested
 * RecyclerView of topics shown through TopicAdapter. The Context is captured from the first parent
 * and readable from outside but settable only here. One click listener, built with this adapter,
 * serves the "more" view of every holder.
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
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.brasanix.circle.R
import com.brasanix.circle.bean.TopicBean

class TopicSquareTopicAdapter(private val title: String, val topicCount: Int, private val showMore: Boolean, private val topics: ArrayList<TopicBean>? ,val compact: Boolean) : DelegateAdapter.Adapter<TopicSquareTopicAdapter.ViewHolder>() {

    var context: Context? = null
        private set
    private var itemCount = 1

    private val clickListener = TopicSquareTopicMoreClickListener(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
        }
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_topic_square_topic,parent,false)).apply {
            moreView?.setOnClickListener(clickListener)
        }
    }

    override fun getItemCount(): Int {
        return itemCount;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.recyclerView.run {
            // The fling listener is cleared only on a holder's first bind, before any adapter is
            // attached.
            if (adapter == null) {
                onFlingListener = null
            }
            // A new TopicAdapter replaces any previous one on every bind. When topics is null, it
            // keeps whatever items it starts with.
            adapter = TopicAdapter(compact, true, true)
            if (topics != null) {
                (adapter as TopicAdapter).items = topics
            }
        }
        holder.run {
            titleView.text = title
            moreView.visibility = if (showMore) View.VISIBLE else View.GONE
            // Because the section has one row, this tag is always 0.
            moreView?.tag = position
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val titleView: TextView = itemView.findViewById(R.id.title)
        val moreView: View = itemView.findViewById(R.id.more)
    }

}
