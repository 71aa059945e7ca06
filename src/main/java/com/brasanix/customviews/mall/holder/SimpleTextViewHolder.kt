package com.brasanix.customviews.mall.holder

import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * 文本 view holder
 */
class SimpleTextViewHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
