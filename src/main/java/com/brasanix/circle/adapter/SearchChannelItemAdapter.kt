/*
 * A quick adapter seeded in its initializer with four identical strings; convert binds nothing, so
 * each row shows only its inflated layout.
 */
package com.brasanix.circle.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.R

class SearchChannelItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_search_channel_item) {
    init {
        setNewData(listOf("11","11","11","11"))
    }

    override fun convert(helper: BaseViewHolder?, item: String?) {
    }
}
