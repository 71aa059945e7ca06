/*
 * Opens the withdraw detail route for a tapped row, passing the whole list entry as the
 * serializable "order" extra.
 */
package com.brasanix.personal.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brasanix.tools.util.ClickThrottle
import java.io.Serializable

internal class WithdrawItemClickListener(private val activity: WithdrawListActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // When ClickThrottle.allowClick() returns false, the tap is dropped and nothing opens.
        if (!ClickThrottle.allowClick()) {
            return
        }
        // position indexes activity.getResultList(), and the entry is cast to Serializable to fit
        // withSerializable.
        ARouter.getInstance().build("/my/withdraw/detail")
                .withSerializable("order", activity.getResultList()[position] as Serializable)
                .navigation()
    }
}
