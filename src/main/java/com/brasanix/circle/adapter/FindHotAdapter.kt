/*
 * Presents a list of circles as one vlayout row that hosts a nested RecyclerView. The first bind
 * creates a CircleListTwoAdapter set to show owner and rank and to hide the top line. Later binds
 * hand the current beans to that same nested adapter and refresh it. Taps on the catAllHot view go
 * to a FindHotClickListener built with this adapter.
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
import com.brasanix.circle.bean.CircleListBean

class FindHotAdapter : DelegateAdapter.Adapter<FindHotAdapter.ViewHolder> {

    var context: Context? = null
        private set;

    /**
     * Passed to the nested CircleListTwoAdapter when it is created, and assigned to it again on
     * every later bind.
     */
    private var beans: ArrayList<CircleListBean.ResultBean> = ArrayList()

    constructor() : super() {}

    constructor(beans: ArrayList<CircleListBean.ResultBean>) : super() {
        this.beans = beans
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }
    override fun onBindViewHolder(holder: FindHotAdapter.ViewHolder, position: Int) {
        if (holder.recyclerView.adapter == null) {
            val adapter = createAdapter(beans)
            holder.recyclerView.adapter = adapter
        } else {
            // The holder is reused, so its existing nested adapter is kept and only its data is
            // swapped instead of building a new adapter.
            val adapter = holder.recyclerView.adapter as CircleListTwoAdapter
            adapter.beans = beans;
            holder.recyclerView.adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindHotAdapter.ViewHolder {
        if (context == null) context = parent.getContext()
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_find_hot, null);
        val holder = ViewHolder(view)
        holder.hotView.setOnClickListener(FindHotClickListener(this))
        return holder;
    }

    private fun createAdapter(beans: ArrayList<CircleListBean.ResultBean>): CircleListTwoAdapter {
        val adapter = CircleListTwoAdapter(beans);
        adapter.setTitle(FindHotAdapter::class.java.getName())
        adapter.showOwner = true
        adapter.showTopLine = false;
        adapter.showRank = true;
        return adapter;
    }

    override fun getItemCount(): Int {
        // Always one row; the nested list decides how many circles appear inside it.
        return 1;
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView);
        val hotView: View = itemView.findViewById(R.id.catAllHot);

    }
}
