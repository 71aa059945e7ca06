/*
 * Copies the upgrade record's level name and id into the adapter's listBean, then opens
 * "/my/vip/pay/" with that listBean, the level id as text and the order id.
 */
package com.brasanix.personal.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.personal.entry.VipUpdateHistoryData
import kotlin.jvm.internal.Ref

internal class VipUpgradePayClickListener(
        private val adapter: VipUpdateHistroyAdapter,
        private val bean: Ref.ObjectRef<*>,
        private val orderId: Ref.ObjectRef<*>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // listBean is changed in place and keeps these values after navigation. If it is null,
        // both writes are skipped and null is sent.
        adapter.listBean?.vipLevelName = (bean.element as VipUpdateHistoryData.ResultBean).upgradeVipLevelName
        adapter.listBean?.vipLevelSort = (bean.element as VipUpdateHistoryData.ResultBean).upgradeVipLevelId
        // The orderId cast throws if element is null.
        ARouter.getInstance().build("/my/vip/pay/").withParcelable("updateVipData", adapter.listBean).withString("vip_level",
                (bean.element as VipUpdateHistoryData.ResultBean).upgradeVipLevelId.toString()).withString("orderId", orderId.element as String).navigation()
    }

}
