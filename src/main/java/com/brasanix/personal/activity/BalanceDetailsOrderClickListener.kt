package com.brasanix.personal.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.personal.entry.WalletBalanceDetailData
import com.brasanix.tools.prefs.AppPrefs
import kotlin.jvm.internal.Ref

internal class BalanceDetailsOrderClickListener(private val activity: BalanceDetailsActivity, private val selectedBean: Ref.ObjectRef<WalletBalanceDetailData.ResultBean?>) : View.OnClickListener {
    override fun onClick(view: View) {
        // The order id goes through the prefs key "order_id", not the route; the bean is read
        // through the Ref at click time.
        AppPrefs.putString3("order_id", selectedBean.element?.bizId)
        ARouter.getInstance().build("/shop/order/details").navigation(activity)
    }
}
