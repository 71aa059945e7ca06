/*
 * On click, shows a centered toast explaining the stored-value account, which cannot be withdrawn
 * but can be spent.
 */
package com.brasanix.personal.activity

import android.view.View
import com.fensato.www.utils.common.ToastUtils

internal class MyWalletVipClickListener(private val activity: MyWalletActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        ToastUtils.showCenterToast(activity, "指充值，购买贵宾卡的储值账户，不可提现，可用于消费！")

    }
}
