/*
 * Supplies a section of count rows, each holding one replace view that forwards clicks to an
 * externally set ControlledClickListener. The row carries no data, so binding is empty.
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
import com.brasanix.tools.listener.ControlledClickListener

class CircleFrgReplaceAdapter : DelegateAdapter.Adapter<CircleFrgReplaceAdapter.ViewHolder>() {
    private var context: Context? = null
    var count = 0
    /**
     * This is read only when a holder is created. Holders built while it is null get no listener,
     * and holders built before it changes keep the old one.
     */
    var listener: ControlledClickListener? = null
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
        // With a null root the layout's root XML layout params are not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_circle_frg_replace, null)
        val viewHolder = ViewHolder(view)
        if (listener != null) {
            viewHolder.replace.setOnClickListener(listener)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) { }

    class ViewHolder : RecyclerView.ViewHolder {
        val replace : View
        constructor(itemView: View) : super(itemView) {
            replace = itemView.findViewById(R.id.replace)
        }
    }
}
