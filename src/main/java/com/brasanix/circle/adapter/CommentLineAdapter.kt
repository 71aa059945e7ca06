/*
 * Draws a fixed row for CommentLineOneBean items in a MultiType list; the item only selects this
 * layout and carries nothing that gets bound.
 */
package com.brasanix.circle.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brasanix.circle.R
import com.brasanix.circle.bean.CommentLineOneBean

class CommentLineAdapter : me.drakeet.multitype.ItemViewBinder<CommentLineOneBean, CommentLineAdapter.ItemHolder>() {

    // 自定义ViewHolder
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        return ItemHolder(inflater.inflate(R.layout.adapter_comment_line, parent, false))
    }

    /**
     * Left empty because the row has no per-item content, so every row of this type looks the
     * same.
     */
    override fun onBindViewHolder(holder: ItemHolder, item: CommentLineOneBean) {
    }

    // 声明ViewHolder
    inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view)
}
