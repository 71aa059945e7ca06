/*
 * Binds Int items in a MultiType list to the static item_parent_comment_line2_layout view.
 * onBindViewHolder ignores the value, so every row of this type looks the same and the holder
 * keeps no views.
 */
package com.brasanix.personal.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brasanix.personal.R
import me.drakeet.multitype.ItemViewBinder

class CommentLine2Adapter: ItemViewBinder<Int, CommentLine2Adapter.ItemHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
      val view = inflater.inflate(R.layout.item_parent_comment_line2_layout, parent, false)
      return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, item: Int) {
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
