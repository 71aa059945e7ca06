/*
 * Gives a one-row vlayout section whose row holds a nested RecyclerView of circle search results.
 * Each bind builds a three-entry list from one hard-coded CircleSearchListBean.ResultBean and
 * installs a new CircleSearchListAdapter on the inner list.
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
import com.brasanix.circle.bean.CircleSearchListBean

class SearchCircleAdapter(
        private val beans: ArrayList<CircleHomeBean.ResultBean> = arrayListOf()
) : DelegateAdapter.Adapter<SearchCircleAdapter.ViewHolder>() {
    private var context: Context? = null
    /**
     * Fixed at one, matching the SingleLayoutHelper, so this section always has exactly one row.
     */
    private var itemCount = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.recyclerView.adapter
        val list= arrayListOf<CircleSearchListBean.ResultBean>()
        // The same bean object is added three times, so all three rows share one instance, and a
        // change made through one row shows in all.
        val bean = CircleSearchListBean.ResultBean().also {
            it.communityName="圈子名字"
            it.communityMemberNowNum="999"
            it.mainImgUrl="https://www.baidu.com/img/PC-pad_6d2362fef025ffd42a538cfab26ec26c.png"
        }
        list.add(bean)
        list.add(bean)
        list.add(bean)
        val adapter=CircleSearchListAdapter(list)
        // The inner adapter is replaced on every bind, so the nested list starts over each time
        // this row rebinds.
        holder.recyclerView.adapter=adapter
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The context is captured from the first parent only and reused for later inflation.
        if (context == null) {
            context = parent.context
        }
        // Inflating with a null root means the parent does not supply the layout_* attributes of
        // the layout's root.
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_search_circle, null)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
    }
}
