/*
 * Adds one fixed block to a vlayout DelegateAdapter: a title and a nested RecyclerView of event
 * rows. The title and the progress flag come in through the constructor. On every bind the block
 * gets a new SearchGoodEventItemAdapter carrying that flag, and the title text is set again. The
 * item count of 1 together with SingleLayoutHelper makes the block take exactly one position in
 * the combined list.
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

internal class SearchGoodEventAdapter : DelegateAdapter.Adapter<SearchGoodEventAdapter.ViewHolder> {

    private val title: String
    private val showProgress: Boolean

    private val beans: ArrayList<String>
    private var context: Context? = null
    /**
     * Never changed in the shown code, so the block always has exactly one item.
     */
    private var itemCount: Int = 1

    constructor(title: String, showProgress: Boolean, beans: ArrayList<String> = ArrayList()) {
        this.title = title
        this.showProgress = showProgress
        this.beans = beans
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        val titleView = itemView.findViewById<TextView>(R.id.title)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val adapter = holder.recyclerView.adapter
        val adapter1 = SearchGoodEventItemAdapter(showProgress)
        // A new inner adapter replaces whatever the recycled holder's RecyclerView had, so the
        // nested list is rebuilt from scratch on each bind.
        holder.recyclerView.adapter = adapter1
        holder.titleView.text = title
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // SingleLayoutHelper lays out a single item, which matches the item count of 1.
        return SingleLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
        }
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_search_good_event, null)
        return ViewHolder(view)
    }
}
