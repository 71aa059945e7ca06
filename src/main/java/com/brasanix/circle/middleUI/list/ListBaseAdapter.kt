/*
 * Base vlayout DelegateAdapter.Adapter whose rows live in the public items list. getItemCount and
 * getItem read that list, and the list fragment edits it in place before calling
 * notifyDataSetChanged.
 */
package com.brasanix.circle.middleUI.list

import android.support.v7.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

abstract class ListBaseAdapter<S,T : RecyclerView.ViewHolder>: DelegateAdapter.Adapter<T>() {

    var tag: String ?= null
    var items = arrayListOf<S>()
    open fun getItem(position: Int): S  {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: T, position: Int) {
    }

    override fun onCreateLayoutHelper():LayoutHelper { return SingleLayoutHelper() }

}
