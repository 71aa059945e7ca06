/*
 * Fills the nested event list with four identical string items, set when the adapter is
 * constructed. The only per-row work is showing or hiding the row's progress view according to the
 * constructor flag.
 */
package com.brasanix.circle.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.circle.R

internal class SearchGoodEventItemAdapter(private val showProgress: Boolean) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_search_good_event_item) {

    init {
        setNewData(listOf("11", "11", "11", "11"))
    }

    override fun convert(holder: BaseViewHolder?, item: String?) {
        if (holder != null && item != null){
            val view = holder.getView<View>(R.id.progress)
            // The item's text is not written to the row, so all four rows look alike apart from
            // this visibility.
            view.visibility = if (showProgress) View.VISIBLE else View.GONE
        }
    }
}
