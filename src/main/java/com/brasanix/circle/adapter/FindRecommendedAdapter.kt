/*
 * Supplies a vlayout section with one fixed row inflated from its layout, with nothing bound per
 * position. The only behavior added is a FindRecommendedClickListener, created with this adapter,
 * on the catAllCircle view. The context comes from the first parent passed to onCreateViewHolder
 * and is kept for later inflations.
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

class FindRecommendedAdapter(private val beans:ArrayList<CircleListBean.ResultBean> = ArrayList<CircleListBean.ResultBean>()) :
        DelegateAdapter.Adapter<FindRecommendedAdapter.ViewHolder>() {
    /**
     * getItemCount returns this constant, so the section always has exactly one row.
     */
    private var itemCount = 1
    internal var context:Context? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper().also {

        }
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (context == null) {
            context = parent.context
        }
        val convertView: View = LayoutInflater.from(context).inflate(R.layout.adapter_find_recommended, null)
        val viewHolder = ViewHolder(convertView)
        // A new listener is made for each holder created, each pointing back to this adapter.
        viewHolder.catAllCircle.setOnClickListener(FindRecommendedClickListener(this))
        return viewHolder
    }

    /**
     * Nothing changes per position, so the inflated layout's own content is what is shown.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val catAllCircle: View = itemView.findViewById<View>(R.id.catAllCircle)
    }

}
