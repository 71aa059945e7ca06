/*
 * Renders one vlayout cell that wraps an inner RecomendFollowShopList and passes beans to it on
 * every bind. Item clicks in the inner list go to a RecommendFollowShopClickListener built with
 * this adapter. setItemCount switches the cell between shown (1, the default) and hidden (0).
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
import com.brasanix.circle.bean.FollowShopBean

/**
 *  关注页-关注的掌柜发布
 */
class RecommendFollowShop(var beans: List<FollowShopBean.ResultBean> = mutableListOf()) : DelegateAdapter.Adapter<RecommendFollowShop.ViewHolder>() {
    /**
     * This is captured from the first parent only and is reused for every later inflation.
     */
    var context: Context? = null
        private set

    private var itemCount: Int = 1

    override fun getItemCount(): Int = itemCount

    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context

        }

        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_follow_shop, null))
    }


    /**
     * This only changes the value that getItemCount reports. The owning adapter must still be
     * notified before RecyclerView shows the change.
     */
    fun setItemCount(count: Int) {
        itemCount = count
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The first bind creates the inner list, its click listener and its data. Later binds reuse
        // that adapter and replace its data with beans.
        if (holder.recyclerView.adapter == null) {
            val list = RecomendFollowShopList()
            holder.recyclerView.adapter = list
            list.onItemClickListener = RecommendFollowShopClickListener( this)
            list.setNewData(beans)
        }else{
            (holder.recyclerView.adapter as RecomendFollowShopList).setNewData(beans)
        }

    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    }


}
