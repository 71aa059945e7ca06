/*
 * Handles the captcha result callback. When ret is 0, it sends the ticket, app id and random
 * string to the verification code request and then closes the captcha dialog.
 */
package com.brasanix.personal.activity

import com.brasanix.tools.util.ToastUtil
import com.tencent.captchasdk.TCaptchaVerifyListener
import org.json.JSONException
import org.json.JSONObject

internal class CaptchaVerifyListener(private val activity: PhoneCheckActivity) : TCaptchaVerifyListener {

    override fun onVerifyCallback(jsonObject: JSONObject) {
        try {
            val ret = jsonObject.getInt("ret")
            if (ret == 0) {
                val ticket = jsonObject.getString("ticket")
                val appId = jsonObject.getString("appid")
                val randStr = jsonObject.getString("randstr")
                PhoneCheckActivity.sendVerifyCode(activity, ticket, appId, randStr)
                activity.getCaptchaDialog()?.dismiss()
            } else if (ret == -1001) {
                ToastUtil.showOnMainThread("加载错误重试")
            } else {
                ToastUtil.showOnMainThread("验证失败")
                activity.getCaptchaDialog()?.dismiss()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            activity.getCaptchaDialog()?.dismiss()
        }

    }
}
