package com.brasanix.personal.activity

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.brasanix.personal.R
import com.brasanix.tools.util.ToastUtil

/**
 * The exchange button submits once an address is chosen (and no submit is pending); the address
 * row opens the address list, whose choice comes back under request code 1201.
 */
internal class ChangeInfoClickHandler(private val activity: ChangeInfoActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit -> {
                if (!(v as TextView).linksClickable) return
                if (activity.getAddressId().isEmpty()) {
                    ToastUtil.showOnMainThread("请选择收货地址")
                } else {
                    activity.submitExchange()
                }
            }
            R.id.address_layout -> {
                ARouter.getInstance().build("/center/address/list").navigation(activity, 1201)
            }
        }
    }
}
