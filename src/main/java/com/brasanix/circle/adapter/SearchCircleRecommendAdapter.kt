/*
 * Shows recommendation strings as a flat list of tappable text rows, one string per row, taken
 * from the inherited items list. A single click listener is built once with this adapter. It is
 * attached to every row view when the row is created and to the row's text view on each bind, so
 * taps on either go to the same handler.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.brasanix.circle.R
import com.brasanix.circle.middleUI.list.ListBaseAdapter

/**
 * 圈子推荐
 */
internal class SearchCircleRecommendAdapter : ListBaseAdapter<String, SearchCircleRecommendAdapter.ViewHolder>() {
    private var context: Context? = null
    internal var listener: RecommendListener? = null

    private val clickListener = SearchTagClickListener(this)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val content = view.findViewById<TextView>(R.id.content)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        holder.content?.text = item
        // This is the same listener instance that onCreateViewHolder attaches, so setting it again
        // on a recycled row does not add a second listener.
        holder.content?.setOnClickListener(clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The context is taken from the first parent only and kept for the adapter's lifetime.
        if (context == null) {
            context = parent.context
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_search_circle_recommend, parent, false)
        val viewHolder = ViewHolder(view)
        viewHolder.itemView?.setOnClickListener(clickListener)
        return viewHolder
    }

    interface RecommendListener{
        fun onItemClick(text: String)
        fun onItemLongClick(text: String)
    }
}
