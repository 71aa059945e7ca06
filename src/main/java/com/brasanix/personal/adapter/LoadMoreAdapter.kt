/*
 * MultiType binder for a row that gives the number of hidden replies and hands taps to a host
 * callback. onLoadMoreInterface must be assigned before any row is tapped, because the click
 * lambda reads the lateinit field when the tap happens.
 */
package com.brasanix.personal.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brasanix.personal.R
import com.brasanix.personal.entry.LoadMoreBean
import me.drakeet.multitype.ItemViewBinder

class LoadMoreAdapter : ItemViewBinder<LoadMoreBean, LoadMoreAdapter.ItemHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        val view = inflater.inflate(R.layout.item_load_more_layout, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, item: LoadMoreBean) {
        // For example, moreSize 5 gives the text asking to view all 5 replies.
        holder.moreCommentsText?.text = "查看全部 ${item.moreSize} 条回复"
        // adapterPosition is read when the tap happens, not at bind time, so it follows the row if
        // items move.
        holder.itemView.setOnClickListener { onLoadMoreInterface.onLoadMore(holder.adapterPosition, item) }
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var moreCommentsText: TextView? = null
            private set

        init {
            moreCommentsText = itemView.findViewById<TextView>(R.id.moreCommentsText)
        }
    }

    lateinit var onLoadMoreInterface: OnLoadMoreListener


    interface OnLoadMoreListener {
        fun onLoadMore(position: Int, bean: LoadMoreBean)
    }
}
