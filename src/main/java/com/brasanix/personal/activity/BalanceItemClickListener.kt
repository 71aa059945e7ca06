/*
 * Opens the wallet balance detail route for a tapped list row, passing that row's record id as the
 * "order_id" string extra.
 */
package com.brasanix.personal.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class BalanceItemClickListener(private val activity: BalanceListActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
        // i indexes the activity's records.
        val item = activity.getRecords()[i]
        // The id is passed through toString, so an id of 42 travels as "42".
        val id = item.id
        ARouter
                .getInstance()
                .build("/my/wallet/balance/detail")
                .withString("order_id", id.toString())
                .navigation()
    }
}
