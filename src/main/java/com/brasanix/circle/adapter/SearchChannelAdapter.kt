/*
 * Gives a vlayout section with exactly one row that holds a nested RecyclerView. Each bind puts a
 * new SearchChannelItemAdapter on that inner list.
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
import com.brasanix.circle.bean.CircleHomeBean

class SearchChannelAdapter(
        private val beans: ArrayList<CircleHomeBean.ResultBean> = arrayListOf()
) : DelegateAdapter.Adapter<SearchChannelAdapter.ViewHolder>() {
    private var context: Context? = null
    /**
     * Fixed at one, to match the SingleLayoutHelper that lays out this section.
     */
    private var itemCount = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.recyclerView.adapter
        // A new inner adapter is made on every bind, so the nested list is rebuilt each time this
        // row rebinds.
        val adapter=SearchChannelItemAdapter()
        holder.recyclerView.adapter=adapter
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The context is taken from the first parent only and reused when inflating later rows.
        if (context == null) {
            context = parent.context
        }
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_search_channel, null)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
    }
}
