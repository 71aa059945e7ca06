/*
 * Turns the captcha SDK's result into a code request for the bind-phone screen. A ret of 0
 * forwards the ticket, appid and randstr with the activity's stored captchaType. A ret of -1001
 * only shows a retry toast. Any other ret, or a result missing a field, shows an error or logs it
 * and closes the captcha dialog.
 */
package com.brasanix.login.activity;

import com.tencent.captchasdk.TCaptchaVerifyListener;
import com.brasanix.tools.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/** 验证码监听*/
class BindPhoneCaptchaListener implements TCaptchaVerifyListener {
    final BindPhoneActivity activity;

    BindPhoneCaptchaListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerifyCallback(JSONObject verifyResult) {
        try {
            // getInt throws JSONException when "ret" is missing, which sends control to the catch
            // block.
            int ret = verifyResult.getInt("ret");
            if (ret == 0) {
                activity.sendCodeWithCaptcha(activity.captchaType,
                        verifyResult.getString("ticket"),
                        verifyResult.getString("appid"),
                        verifyResult.getString("randstr"));
            } else if (ret == -1001) {
                // The dialog is left open here, so the user can retry inside it.
                ToastUtil.showOnMainThread("加载错误重试");
            } else {
                ToastUtil.showOnMainThread("验证失败");
                activity.captchaDialog.dismiss();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Closing the dialog keeps the screen usable when the result cannot be parsed.
            activity.captchaDialog.dismiss();
        }
    }
}
