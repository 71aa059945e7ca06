/*
 * Shows a section whose row holds its own RecyclerView of results entries, plus two views that
 * share one RankMoreClickListener. The number of rows is whatever count is set to.
 * onBindViewHolder hands results to one nested RecyclerMainItemAdapter, which is created on first
 * use and reused afterwards. Set listener and results before the first bind.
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
import com.brasanix.circle.bean.CommendListBean

class CircleFrgRecommendedMainTitleAdapter : DelegateAdapter.Adapter<CircleFrgRecommendedMainTitleAdapter.ViewHolder>() {
    var context: Context? = null
        private set
    /**
     * This adapter is created once and kept, so every holder's inner RecyclerView shares this one
     * instance.
     */
    private var itemAdapter: RecommendedCircleMainItemAdapter? = null
    var count = 0
    var results: ArrayList<CommendListBean.ResultBean>? = null
    /**
     * It is copied into the nested adapter only when that adapter is created, so changes made
     * after the first bind never reach it.
     */
    var listener : PostRecommendedItemAdapter.LeaderItemListener? = null

    private fun createItemAdapter(): RecommendedCircleMainItemAdapter {
        val adapter = RecommendedCircleMainItemAdapter()
        adapter.listener = listener
        return adapter
    }

    private val clickListener = RankMoreClickListener(this)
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
        // With a null root the layout's root XML layout params are not applied, and RecyclerView
        // gives the row default params instead.
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_circle_frg_recommended_main_title, null)
        val viewHolder = ViewHolder(view)
        viewHolder.more.setOnClickListener(clickListener)
        viewHolder.moreCircleMain.setOnClickListener(clickListener)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The nested adapter is created on the first bind and attached to that holder's
        // RecyclerView; later binds swap its data and attach it to any new holder's RecyclerView.
        // results must be non-null before any bind, or the !! throws.
        if (itemAdapter == null) {
            itemAdapter = createItemAdapter()
            holder.recyclerView.adapter = itemAdapter!!
            itemAdapter!!.beans = results!!
            itemAdapter!!.notifyDataSetChanged()
        } else {
            // Setting the same adapter again would make the inner RecyclerView drop its current
            // item views, so the assignment is skipped when it is already attached.
            if (holder.recyclerView.adapter !== itemAdapter) holder.recyclerView.adapter = itemAdapter
            itemAdapter!!.beans = results!!
            itemAdapter!!.notifyDataSetChanged()
        }
    }


    class ViewHolder : RecyclerView.ViewHolder {
        val recyclerView: RecyclerView
        val moreCircleMain: View
        val more: View
        constructor(itemView: View) : super(itemView) {
            recyclerView = itemView.findViewById(R.id.recyclerView) as RecyclerView
            moreCircleMain = itemView.findViewById(R.id.moreCircleMain)
            more = itemView.findViewById(R.id.more)
        }
    }
}
