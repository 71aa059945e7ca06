/*
 * Provides a vlayout section with a single-item layout holding a create-circle button. The row
 * count is set from outside through setItemCount, so the section shows with 1 and disappears with
 * 0. Button taps go to one shared InvitationCreateClickListener that holds this adapter and can
 * read its context.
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

class InvitationCreateAdapter : DelegateAdapter.Adapter<InvitationCreateAdapter.ViewHolder>() {

    var context: Context? = null
        private set
    private var itemCount = 0
    private val clickListener = InvitationCreateClickListener(this)

    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()

    override fun getItemCount(): Int = itemCount

    fun setItemCount(count: Int) { this.itemCount = count }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitationCreateAdapter.ViewHolder {
        // Captured from the first parent and kept for later holders and the click listener.
        if (context == null) {
            context = parent.context
        }
        val itemView = LayoutInflater.from(context).inflate(R.layout.adapter_invitation_create, null)
        val holder = ViewHolder(itemView)
        holder.createView.setOnClickListener(clickListener)
        return holder
    }

    /**
     * Nothing to bind; the row has no per-position data.
     */
    override fun onBindViewHolder(holder: InvitationCreateAdapter.ViewHolder, position: Int) {

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val createView = itemView.findViewById<View>(R.id.createCircle)
    }
}
