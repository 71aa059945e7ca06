/*
 * Writes the referenced order id to SpUtils under "order_id", then opens the "/shop/order/details"
 * route.
 */
package com.brasanix.personal.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.tools.prefs.SpUtils
import kotlin.jvm.internal.Ref

internal class OrderDetailClickListener(
        private val orderIdRef: Ref.ObjectRef<*>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The cast throws if element is null or not a String, before anything is stored.
        SpUtils.putString3("order_id", orderIdRef.element as String)
        ARouter.getInstance().build("/shop/order/details").navigation()
    }

}
