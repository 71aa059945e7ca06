/*
 * Renders the load-more footer under a comment thread in a MultiType list. When the bean is shown,
 * binding puts item.count into the label and stores the holder's adapter position in the clickable
 * view's tag. The shared LoadMoreClickListener later reads that tag and passes it to
 * listener.onMoreClick.
 */
package com.brasanix.circle.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brasanix.circle.R
import com.brasanix.circle.bean.CommentLoadMoreBean
import me.drakeet.multitype.ItemViewBinder

class CommentLoadMoreAdapter: ItemViewBinder<CommentLoadMoreBean, CommentLoadMoreAdapter.ItemHolder>() {

    /**
     * One instance serves every holder and reaches the host through this adapter's listener
     * property, which may be null.
     */
    private val clickListener = LoadMoreClickListener(this)

    var listener: OnMoreClickListener? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        val view = inflater.inflate(R.layout.adapter_comment_load_more, parent, false)
        val itemHolder = ItemHolder(view)
        itemHolder.moreComments.setOnClickListener(clickListener)
        return itemHolder
    }

    override fun onBindViewHolder(holder: ItemHolder, item: CommentLoadMoreBean) {
        if(item.isShow){
            holder.moreComments.visibility = View.VISIBLE
            holder.moreCommentsText.text = "查看全部 ${item.count} 条回复"
            // A hidden row keeps whatever tag it had before, but a GONE view receives no taps.
            holder.moreComments.tag = holder.adapterPosition
        }else
            holder.moreComments.visibility = View.GONE
    }

    interface OnMoreClickListener{
        fun onMoreClick(position: Int)
    }

    inner class ItemHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val moreComments = itemView.findViewById<View>(R.id.moreComments)
        val moreCommentsText = itemView.findViewById<TextView>(R.id.moreCommentsText)
    }
}
