/*
 * Supplies the nested rows for the normal-goods block: four identical string items set at
 * construction, each drawn from the row layout with nothing bound per item.
 */
package com.brasanix.circle.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.R

internal class SearchGoodNormalItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_search_good_normal_item) {

    init {
        setNewData(listOf("11", "11", "11", "11"))
    }

    override fun convert(holder: BaseViewHolder?, item: String?) {

    }
}
