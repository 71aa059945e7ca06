/*
 * Supplies a title section with count rows. Each row is a static layout whose two "more" views are
 * wired at creation to one FoundClickListener built with this adapter. Nothing in the row depends
 * on its position, so binding does no work.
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

class CircleFrgRecommendedTitleAdapter : DelegateAdapter.Adapter<CircleFrgRecommendedTitleAdapter.ViewHolder>() {
    var context: Context? = null
        private set
    var count = 0
    private val clickListener = FoundClickListener(this)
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
        // With a null root the layout's root XML layout params are dropped, and RecyclerView
        // assigns default params.
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_circle_frg_recommended_title, null)
        val viewHolder = ViewHolder(view)
        viewHolder.more.setOnClickListener(clickListener)
        viewHolder.moreText.setOnClickListener(clickListener)
        return viewHolder
    }



    /**
     * The body is empty because the row has no per-position content, and all click wiring happens
     * once when the holder is created.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    class ViewHolder : RecyclerView.ViewHolder {
        val moreText: View
        val more: View
        constructor(itemView: View) : super(itemView) {
            moreText = itemView.findViewById(R.id.moreText)
            more = itemView.findViewById(R.id.more)
        }
    }
}
