/*
 * Supplies a one-row vlayout section whose row hosts a nested RecyclerView. A SingleLayoutHelper
 * lays out that single item, and each bind attaches a fresh PostHotItemAdapter created without
 * data.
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

class PostHotAdapter(private var beans : ArrayList<CircleHomeBean.ResultBean> = ArrayList()) : DelegateAdapter.Adapter<PostHotAdapter.ViewHolder>() {

    private var context : Context? = null
    /**
     * Nothing in this class changes this value, so the section holds exactly one row.
     */
    private var itemCount=1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context =parent.context
        }
        // Inflated without a parent, so the layout parameters on the XML root are not applied.
        val itemView : View = LayoutInflater.from(context).inflate(R.layout.adapter_post_hot,null)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {

        return itemCount
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.recyclerView.adapter

        val adapter1=PostHotItemAdapter()

        // Replaced on every bind, so any state held by a previous nested adapter is dropped.
        holder.recyclerView.adapter=adapter1
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var recyclerView: RecyclerView =itemView.findViewById(R.id.recyclerView)
    }
}
