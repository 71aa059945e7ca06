/*
 * Reads the JSON result of a captcha check and branches on its "ret" code. A value of 0 passes the
 * ticket, appid and randstr, with the activity's current captchaType, to submitCaptchaTicket and
 * closes the dialog. A value of -1001 only shows a toast and leaves the dialog open. Any other
 * code shows a different toast and closes it.
 */
package com.brasanix.personal.activity;

import com.brasanix.tools.util.ToastUtil;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import org.json.JSONException;
import org.json.JSONObject;

class BindWeChatCaptchaListener implements TCaptchaVerifyListener {
    final BindWeChatActivity activity;

    BindWeChatCaptchaListener(BindWeChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerifyCallback(JSONObject jSONObject) {
        try {
            int ret = jSONObject.getInt("ret");
            if (ret == 0) {
                this.activity.submitCaptchaTicket(this.activity.captchaType, jSONObject.getString("ticket"), jSONObject.getString("appid"), jSONObject.getString("randstr"));
                this.activity.captchaDialog.dismiss();
            } else if (ret == -1001) {
                ToastUtil.show("\u52a0\u8f7d\u9519\u8bef\u91cd\u8bd5");
            } else {
                ToastUtil.show("\u9a8c\u8bc1\u5931\u8d25");
                this.activity.captchaDialog.dismiss();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.captchaDialog.dismiss();
        }
    }
}
