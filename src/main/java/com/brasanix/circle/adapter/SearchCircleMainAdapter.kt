/*
 * Gives a one-row vlayout section whose row holds a nested RecyclerView of user cards. Each bind
 * builds three entries from one hard-coded CommendListBean.ResultBean and hands them to a new
 * RecommendedCircleMainItemAdapter.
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
import com.brasanix.circle.bean.CommendListBean

class SearchCircleMainAdapter(
        private val beans: ArrayList<CircleHomeBean.ResultBean> = arrayListOf()
) : DelegateAdapter.Adapter<SearchCircleMainAdapter.ViewHolder>() {


    private var context: Context? = null
    /**
     * Fixed at one, matching the SingleLayoutHelper, so the section always shows one row.
     */
    private var itemCount = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.recyclerView.adapter
        val list= arrayListOf<CommendListBean.ResultBean>()
        // hadFocus is not set here, so the follow style depends on the bean's default; only "0"
        // shows the unfollowed style.
        val bean = CommendListBean.ResultBean().also {
            it.nickName="名字"
            it.totalFans="999"
            it.totalNote="999"
            it.headImgUrl="https://www.baidu.com/img/PC-pad_6d2362fef025ffd42a538cfab26ec26c.png"
        }
        // All three entries are the same instance, so the picture list that the inner adapter
        // caches on the first row is reused for the other two.
        list.add(bean)
        list.add(bean)
        list.add(bean)
        val adapter=RecommendedCircleMainItemAdapter(list)
        // A new inner adapter replaces the old one on every bind.
        holder.recyclerView.adapter=adapter
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The context is captured from the first parent only.
        if (context == null) {
            context = parent.context
        }
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_search_circlemain, null)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
    }
}
