/*
 * Stores the nullable orderId, unchanged, under "order_id" through SpUtils.putString3, then opens
 * the "/shop/order/details" route; the write comes first.
 */
package com.brasanix.personal.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.tools.prefs.SpUtils

internal class OrderDetailItemClickListener(
        private val orderId: String?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        SpUtils.putString3("order_id", orderId)
        ARouter.getInstance().build("/shop/order/details").navigation()
    }

}
