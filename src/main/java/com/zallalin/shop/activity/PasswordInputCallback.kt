/*
 * Waits until the payment password field holds six or more characters, then stores the password on
 * the order activity and sends it encrypted to the presenter's applyReturn.
 */
package com.zallalin.shop.activity

import com.brasanix.customviews.PasswordEditText
import com.brasanix.tools.Encryptor

internal class PasswordInputCallback(private val activity: CreateOrderActivity) : PasswordEditText.PasswordListener {

    override fun onTextChanged(passwordText: String) {
        // Shorter input is ignored, so each keystroke before the sixth does nothing.
        if (passwordText.length < 6) return
        activity.setPassword(passwordText) // 输入密码

        val params = HashMap<String, Any>()
        params["paymentPassword"] = Encryptor.encrypt(activity.getPassword())
        activity.getPresenter()?.applyReturn(params) // 提交加密后的支付密码
    }

}
