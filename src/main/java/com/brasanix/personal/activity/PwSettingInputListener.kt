/*
 * Keeps PWSettingActivity.newPassword equal to the box's current text on every change, so a later
 * submit reads the latest input.
 */
package com.brasanix.personal.activity

import com.brasanix.customviews.PasswordEditText

/**
 * 把密码框的输入结果交给页面处理
 */
internal class PwSettingInputListener(private val activity: PWSettingActivity) : PasswordEditText.PasswordListener {

    override fun onTextChanged(s: String) {
        activity.newPassword = s
    }
}
