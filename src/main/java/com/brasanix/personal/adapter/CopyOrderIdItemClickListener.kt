/*
 * Click listener that copies an order id through SystemUtil.copyText and then shows a toast.
 */
package com.brasanix.personal.adapter

import android.view.View
import com.brasanix.tools.util.SystemUtil
import com.brasanix.tools.util.ToastUtil

/**
 * Copies the row's order id to the clipboard.
 */
internal class CopyOrderIdItemClickListener(
        private val adapter: UpdateVipHistoryAdapter,
        private val orderId: String?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // orderId is fixed when the listener is created and may be null.
        SystemUtil.copyText(adapter.context, orderId)
        ToastUtil.showOnMainThread("复制成功")
    }
}
