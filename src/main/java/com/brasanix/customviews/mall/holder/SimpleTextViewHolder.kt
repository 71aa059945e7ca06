package com.brasanix.customviews.mall.holder

import android.support.v7.widget.RecyclerView

/**
 * 文本 view holder
 */
class SimpleTextViewHolder protected constructor() : RecyclerView.ViewHolder(null) {
}
