/*
 * Provides a vlayout section using a single-layout helper, whose row count comes from outside
 * through setCount. Every row inflates the same bottom layout. The Context is taken from the first
 * parent seen and then reused for later inflations.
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

class CircleFrgBottomAdapter : DelegateAdapter.Adapter<CircleFrgBottomAdapter.ViewHolder>() {
    private var context: Context? = null
    private var count: Int = 0

    /**
     * Only stores the value that getItemCount returns; nothing is redrawn until the caller
     * notifies the adapter.
     */
    fun setCount(count: Int) {
        this.count = count
    }
    override fun getItemCount(): Int = count

    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_circle_frg_bottom,null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}
}
