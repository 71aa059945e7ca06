/*
 * Copies the record's upgrade level name and id into the adapter's listBean, then opens the
 * "/my/vip/pay/" route with listBean and the nullable orderId.
 */
package com.brasanix.personal.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.personal.entry.VipUpdateHistoryData

internal class VipUpgradePayItemClickListener(
        private val adapter: UpdateVipHistoryAdapter,
        private val bean: VipUpdateHistoryData.ResultBean,
        private val orderId: String?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The writes change the adapter's shared listBean in place. When listBean is null they are
        // skipped and null is sent.
        adapter.listBean?.vipLevelName = bean.upgradeVipLevelName
        adapter.listBean?.vipLevelSort = bean.upgradeVipLevelId

        // "vip_level" carries the upgrade level id as text.
        ARouter.getInstance().build("/my/vip/pay/").withParcelable("updateVipData", adapter.listBean).withString("vip_level",
                bean.upgradeVipLevelId.toString()).withString("orderId", orderId).navigation()

    }

}
