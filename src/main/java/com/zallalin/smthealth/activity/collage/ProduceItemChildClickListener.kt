/*
 * Handles clicks on child views of a product row. A product with activity inventory left goes on
 * to a goods-state query for that position. Otherwise a sold-out toast is shown.
 */
package com.zallalin.smthealth.activity.collage

import android.view.View
import com.android.live.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brasanix.tools.util.ToastUtil

internal class ProduceItemChildClickListener(private val activity: CollageNewListActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapterq: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The position indexes activity.produceList directly, so the list must stay in step with
        // the adapter's rows.
        val produceBean = activity.produceList[position]
        // Both zero and negative inventory fall through to the toast.
        if (produceBean.totalActivityInventory > 0) {
            activity.queryGoodsState(position)
        } else {
            ToastUtil.showOnMainThread(activity.getString(R.string.collage_grop_gone))
        }

    }
}
