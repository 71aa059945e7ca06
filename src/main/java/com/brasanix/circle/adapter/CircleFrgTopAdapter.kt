/*
 * Builds a header section whose row shows a strip of images, an update count, a create view and a
 * clickable item area. onCreateViewHolder wires the create and item views to listener.
 * onBindViewHolder rebuilds the image children from info.imgArr on every bind, lays them out
 * through HeadListView.layoutHeads and writes the count. The count field sets the number of rows,
 * and info supplies the content read at bind time.
 */
package com.brasanix.circle.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.bumptech.glide.Glide
import com.brasanix.circle.R
import com.brasanix.circle.bean.JoinCommunityNewDynamicInfoBean
import com.brasanix.customviews.HeadListView
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.DensityUtils

class CircleFrgTopAdapter : DelegateAdapter.Adapter<com.brasanix.circle.adapter.CircleFrgTopAdapter.ViewHolder>() {
    private var context: Context? = null
    var count = 0
    var info: JoinCommunityNewDynamicInfoBean.ResultBean? = null
    /**
     * It is attached only in onCreateViewHolder, so it must be set before holders exist. Both
     * clickable views share the same instance.
     */
    var listener: ControlledClickListener? = null

    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateLayoutHelper(): LayoutHelper? {
        return SingleLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder? {
        if (context == null) {
            context = parent.context
        }
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_circle_frg_top, parent, false)
        val viewHolder = ViewHolder(view)
        if (listener != null) {
            viewHolder.createCircle.setOnClickListener(listener)
            viewHolder.item.setOnClickListener(listener)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A recycled holder still has the image views from its previous bind, so they are removed
        // first, otherwise images would pile up.
        if (holder.circleItem.childCount > 0) {
            holder.circleItem.removeAllViews()
        }
        // With no info the row shows no images, and its count text keeps whatever an earlier bind
        // wrote.
        if (info == null) {
            return
        }
        if (info!!.imgArr != null) {
            // One item_circle view is inflated per URL, in list order, and Glide loads the image
            // into it. A null imgArr adds no images, but the layout and count still run.
            for (i in info!!.imgArr!!) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_circle, null)
                val src = view.findViewById(R.id.src) as ImageView
                Glide.with(context).load(i).into(src)
                holder.circleItem.addView(view)
            }
        }
        holder.circleItem.layoutHeads(DensityUtils.dpToPx(context, 20f), DensityUtils.dpToPx(context, 30f))
        holder.count.text = "" + info!!.dynamicNum + "条更新"
    }

    class ViewHolder : RecyclerView.ViewHolder {
        val createCircle: TextView
        val count: TextView
        val circleItem: HeadListView
        val item: View
        constructor(itemView: View) : super(itemView) {
            createCircle = itemView.findViewById(R.id.createCircle) as TextView
            count = itemView.findViewById(R.id.count) as TextView
            circleItem = itemView.findViewById(R.id.circleItem) as HeadListView
            item = itemView.findViewById(R.id.item)
        }
    }
}
