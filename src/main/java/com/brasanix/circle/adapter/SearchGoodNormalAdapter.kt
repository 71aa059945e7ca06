/*
 * Adds one block to a vlayout DelegateAdapter, holding a nested RecyclerView of rows. Each bind
 * installs a new SearchGoodNormalItemAdapter into the block's RecyclerView. The item count of 1
 * and a SingleLayoutHelper keep the block at exactly one position in the combined list. The
 * context is taken from the first parent passed to onCreateViewHolder and kept afterwards.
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

internal class SearchGoodNormalAdapter(private val beans: ArrayList<CircleHomeBean.ResultBean> = ArrayList()) : DelegateAdapter.Adapter<SearchGoodNormalAdapter.ViewHolder>() {

    private var context: Context? = null
    private var itemCount: Int = 1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val adapter = holder.recyclerView.adapter
        val adapter1 = SearchGoodNormalItemAdapter()
        // Replacing the adapter on each bind means a recycled block never keeps the rows of its
        // previous binding.
        holder.recyclerView.adapter = adapter1
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
        }
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_search_good_normal, null)
        return ViewHolder(view)
    }
}
