/*
 * This is a single-row vlayout section with a nested RecyclerView that lists topic types through
 * TopicSquareTypeItemAdapter. It also has a "more" view whose click goes to a listener shared by
 * all holders. The Context is captured from the first parent and exposed read-only.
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
import com.brasanix.circle.R
import com.brasanix.circle.bean.TopicTypeBean

class TopicSquareTypeAdapter(private val types: ArrayList<TopicTypeBean>? = ArrayList(),val compact: Boolean = false) : DelegateAdapter.Adapter<TopicSquareTypeAdapter.ViewHolder>() {

    var context: Context? = null
        private set
    private var itemCount = 1

    /**
     * This listener is created once and gets a reference to this adapter. All holders reuse it.
     */
    private val clickListener = TopicSquareTypeClickListener(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
        }
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_topic_square_type,parent,false)).apply {
            moreView?.setOnClickListener(clickListener)
        }
    }

    override fun getItemCount(): Int {
        return itemCount;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.recyclerView.run {
            if (adapter == null) {
                // The fling listener is cleared only when this holder has no adapter yet, meaning
                // on its first bind.
                onFlingListener = null
            }
            // Every bind builds a new item adapter and hands it the current types list.
            adapter = TopicSquareTypeItemAdapter(compact)
            (adapter as TopicSquareTypeItemAdapter).setNewData(types)
        }
        holder.run {
            // Because the section has one row, this tag is always 0.
            moreView?.tag = position
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val moreView: View = itemView.findViewById(R.id.more)
    }

}
