/*
 * Supplies the header row of a vlayout list, showing the title text. Its row count comes only from
 * setItemCount. A count of 0 hides the header, and a larger count repeats the same title in every
 * row. The title has a fixed default and is read each time a row is bound.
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

class MyCreateCircleTitleAdapter : DelegateAdapter.Adapter<MyCreateCircleTitleAdapter.ViewHolder>() {

    private var context: Context? = null
    var title: String = "我创建的圈子"

    /**
     * This starts at zero, so the header stays hidden until setItemCount is called.
     */
    private var itemCount = 0

    /**
     * This does not notify the adapter, so the caller must trigger a refresh for the change to
     * show.
     */
    fun setItemCount(count: Int) {
        itemCount = count
    }

    override fun getItemCount() = itemCount

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
        }
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_my_create_circle_title,null))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.titleView.text = title
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val titleView = itemView.findViewById<TextView>(R.id.text)
    }
}
