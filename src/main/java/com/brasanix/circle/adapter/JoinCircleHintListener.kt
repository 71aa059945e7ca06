/*
 * Shows a "please join the circle first" toast, whichever view was tapped.
 */
package com.brasanix.circle.adapter

import android.view.View
import com.brasanix.tools.listener.ControlledClickListener
import com.brasanix.tools.util.ToastUtil

/**
 * 加入圈子的提示点击监听器
 */
class JoinCircleHintListener : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        ToastUtil.showOnMainThread("请先加入圈子")
    }
}
