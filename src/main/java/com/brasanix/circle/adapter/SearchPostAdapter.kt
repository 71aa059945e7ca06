/*
 * Adds one block to a vlayout DelegateAdapter, containing a nested RecyclerView of post search
 * results. A fixed item count of 1 and a SingleLayoutHelper keep the block at one position. On
 * each bind the adapter builds a two-item list of PostSearchCircleBean.ResultBean values. It hands
 * that list to a new PostSearchCircleAdapter, which it installs in the nested RecyclerView.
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
import com.brasanix.circle.bean.PostSearchCircleBean

internal class SearchPostAdapter(private val beans: ArrayList<CircleHomeBean.ResultBean> = ArrayList()) : DelegateAdapter.Adapter<SearchPostAdapter.ViewHolder>() {

    private var context: Context? = null
    private var itemCount: Int = 1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val adapter = holder.recyclerView.adapter
        // Both entries share the nick name, content, update time, community name and head image
        // URL. They differ only in mediaType: "post" for the first and "article" for the second,
        // which is what PostSearchCircleAdapter receives for each row.
        val list = ArrayList<PostSearchCircleBean.ResultBean>()
        val bean = PostSearchCircleBean.ResultBean()
        bean.nickName = "nickName"
        bean.content = "content"
        bean.updateTime = "updateTime"
        bean.communityName = "communityName"
        bean.headImgUrl="https://www.baidu.com/img/PC-pad_6d2362fef025ffd42a538cfab26ec26c.png"
        bean.mediaType = "post"
        list.add(bean)
        // The second bean copies its fields from the first after they are set, so editing the
        // first bean's values above changes both entries.
        list.add(PostSearchCircleBean.ResultBean().apply {
            nickName = bean.nickName
            content = bean.content
            updateTime = bean.updateTime
            communityName = bean.communityName
            headImgUrl = bean.headImgUrl
            mediaType = "article"
        })
        val adapter1 = PostSearchCircleAdapter()
        // The list is assigned before the adapter is attached, so the nested RecyclerView's first
        // layout already sees both items.
        adapter1.items = list
        holder.recyclerView.adapter = adapter1
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
        }
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_search_post, null)
        return ViewHolder(view)
    }
}
