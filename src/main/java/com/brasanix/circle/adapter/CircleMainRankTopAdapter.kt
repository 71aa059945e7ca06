/*
 * Supplies exactly one fixed view, inflated from adapter_circle_main_rank_top, as a single-item
 * section of a vlayout DelegateAdapter; nothing in it depends on data.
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

class CircleMainRankTopAdapter : DelegateAdapter.Adapter<CircleMainRankTopAdapter.ViewHolder>(){

    private var context: Context? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = SingleLayoutHelper()
        return layoutHelper
    }

    /**
     * Left empty because the inflated layout has nothing that changes with position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null){
            context = parent.context
        }
        val item = LayoutInflater.from(context).inflate(R.layout.adapter_circle_main_rank_top,null)
        val viewHolder = ViewHolder(item)
        return viewHolder
    }

    /**
     * Always one, matching the SingleLayoutHelper this section uses.
     */
    override fun getItemCount(): Int = 1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
