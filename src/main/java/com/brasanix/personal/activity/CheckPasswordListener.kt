/*
 * Copies each change of the password box text into the activity's password field, so the latest
 * input is the one that gets checked.
 */
package com.brasanix.personal.activity

import com.brasanix.customviews.PasswordEditText

/**
 * 把密码验证框的输入结果交给页面处理
 */
internal class CheckPasswordListener(private val activity: PWCheckActivity) : PasswordEditText.PasswordListener {
    override fun onTextChanged(s: String) {
        activity.password = s
    }
}
