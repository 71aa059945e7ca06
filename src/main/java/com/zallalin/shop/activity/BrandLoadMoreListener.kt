/*
 * Loads the next page of brand results using the activity's current page number, the trimmed
 * keyword and the current sort field and order.
 */
package com.zallalin.shop.activity

import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zallalin.shop.R

/**
 * 加载更多：用当前页码、关键词和排序条件请求数据
 */
internal class BrandLoadMoreListener(private val activity: SearchBrandActivity)
    : BaseQuickAdapter.RequestLoadMoreListener {

    override fun onLoadMoreRequested() {
        // The page number is passed as stored in mPage; this listener does not change it.
        activity.getPresenter()?.search(activity.mPage, activity.findViewById<EditText>(R.id.edit).getText().toString().trim(),activity.sortField,activity.sortOrder)
    }
}
