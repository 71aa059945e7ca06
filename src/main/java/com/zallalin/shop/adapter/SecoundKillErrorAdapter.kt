package com.zallalin.shop.adapter

import android.content.Context
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.fensato.www.base.BaseDelegateAdapter
import com.zallalin.shop.R

/**
 * The one row that a flash-sale scene shows in place of its goods when it has none or they failed
 * to load: an icon over a text.
 */
class SecoundKillErrorAdapter(context: Context, private val text: String, private val icon: Int)
    : BaseDelegateAdapter(context, SingleLayoutHelper(), R.layout.item_second_kill_error, 1, R.layout.item_second_kill_error) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setText(R.id.tv_second_error, text)
        holder.setImageResource(R.id.iv_second_error, icon)
    }
}
