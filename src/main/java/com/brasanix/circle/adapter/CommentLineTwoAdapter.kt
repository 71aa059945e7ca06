/*
 * Supplies the view for a CommentLineTwoBean row in a MultiType list, inflating
 * adapter_comment_line_two without attaching it to the parent.
 */
package com.brasanix.circle.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brasanix.circle.R
import com.brasanix.circle.bean.CommentLineTwoBean
import me.drakeet.multitype.ItemViewBinder

class CommentLineTwoAdapter: ItemViewBinder<CommentLineTwoBean, CommentLineTwoAdapter.ItemHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        val view = inflater.inflate(R.layout.adapter_comment_line_two, parent, false)
        return ItemHolder(view)
    }

    /**
     * Binding does nothing, so every item of this type shows the layout exactly as inflated.
     */
    override fun onBindViewHolder(holder: ItemHolder, item: CommentLineTwoBean) {
    }

    inner class ItemHolder(itemView: View): RecyclerView.ViewHolder(itemView){

    }
}
