/*
 * Wraps a feed of DynamicInfoBean results in one vlayout block that hosts a nested RecyclerView
 * driven by CircleHomeAdapter. The row count is not tied to the beans list; it is whatever
 * setItemCount last supplied. The first bind creates the nested adapter and hands it the action
 * listener. Later binds swap in the current beans and refresh. Each bind tags the catAllMyCircle
 * view with its position under R.id.one_tag.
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
import com.brasanix.circle.bean.DynamicInfoBean

class FindMyCircleAdapter : DelegateAdapter.Adapter<FindMyCircleAdapter.ViewHolder> {

    private var context: Context? = null

    /**
     * Starts at 0, so the block shows nothing until setItemCount is called with a positive value.
     */
    private var itemCount: Int = 0

    /**
     * Read only when the nested adapter is created, so setListener must be called before the first
     * bind to take effect.
     */
    private var listener: CircleHomeAdapter.DynamicActionListener? = null

    var beans: ArrayList<DynamicInfoBean.ResultBean> = ArrayList()

    constructor() : super()

    constructor(beans: ArrayList<DynamicInfoBean.ResultBean>) : super() {
        this.beans = beans
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }
    override fun onBindViewHolder(holder: FindMyCircleAdapter.ViewHolder, position: Int) {
        if (holder.recyclerView.adapter == null) {
            val adapter = createAdapter(beans)
            holder.recyclerView.adapter = adapter
            adapter.listener = listener
        } else {
            // For a reused holder, its adapter is kept and only its data replaced; the cast
            // expects the adapter made by createAdapter.
            val adapter = holder.recyclerView.adapter as CircleHomeAdapter
            adapter.beans = beans;
            holder.recyclerView.adapter.notifyDataSetChanged()
        }
        holder.myCircleView.setTag(R.id.one_tag,position);
    }
    fun setItemCount(itemCount: Int) {
        this.itemCount = itemCount
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindMyCircleAdapter.ViewHolder {
        if (context == null) context = parent.getContext()
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_fing_my_circle, null);
        val holder = FindMyCircleAdapter.ViewHolder(view)

        return holder;
    }

    private fun createAdapter(beans: ArrayList<DynamicInfoBean.ResultBean>): CircleHomeAdapter {
        val adapter = CircleHomeAdapter(beans);
        adapter.setTitle(FindMyCircleAdapter::class.java.getName())
        return adapter;
    }

    override fun getItemCount(): Int {
        return itemCount;
    }

    fun setListener(listener: CircleHomeAdapter.DynamicActionListener?) {
        this.listener = listener;
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView);
        val myCircleView: View = itemView.findViewById(R.id.catAllMyCircle);

    }
}
