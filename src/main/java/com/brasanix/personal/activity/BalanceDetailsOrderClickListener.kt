package com.brasanix.personal.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.personal.entry.WalletBalanceDetailData
import com.brasanix.tools.prefs.AppPrefs

internal class BalanceDetailsOrderClickListener(private val activity: BalanceDetailsActivity, private val selectedBean: WalletBalanceDetailData.ResultBean?) : View.OnClickListener {
    override fun onClick(view: View) {
        // The order id goes through the prefs key "order_id", not the route.
        AppPrefs.putString3("order_id", selectedBean?.bizId)
        ARouter.getInstance().build("/shop/order/details").navigation(activity)
    }
}
