/*
 * Routes taps on the bind-phone screen to the BindPhoneActivity that owns this listener. Each view
 * id maps to one action: open the agreement page, submit the login, request a captcha for a typed
 * code, close the screen, or confirm a voice code. The voice-code branch shows a confirm dialog,
 * and its buttons are handled by two small listeners that reach the activity back through this
 * object.
 */
package com.brasanix.login.activity;

import android.os.Bundle;
import android.view.View;

import com.android.live.linstener.ModelLinsenterHelper;
import com.fensato.www.custom.JGDialogToast;
import com.brasanix.login.R;
import com.brasanix.login.network.AgreementUrls;
import com.brasanix.tools.listener.ControlledClickListener;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.ActivityLauncher;

/** 绑定手机号控件点击监听*/
class BindPhoneClickListener extends ControlledClickListener {
    final BindPhoneActivity activity;

    BindPhoneClickListener(BindPhoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // clickedId comes from ControlledClickListener, and it is read only after
        // super.onClick(view) has run.
        int id = clickedId;
        if (id == R.id.login_agreement_layout) {
            // 服务协议
            Bundle bundle = new Bundle();
            bundle.putString("url", AgreementUrls.AGREEMENT_URL);
            ActivityLauncher.openUrlActivity(activity, bundle);
        } else if (id == R.id.login_tv_login) {
            // 登录
            AppPrefs.clearUserData();
            // Stored user data and the helper's IM state are cleared before submitLogin, so the
            // new request does not start on top of old session data.
            ModelLinsenterHelper.Companion.getInstener().clearIM();
            activity.submitLogin();
        } else if (id == R.id.login_tv_get_code) {
            // 获取验证码
            activity.showCaptchaDialog(1);
        } else if (id == R.id.login_iv_close) {
            // 关闭
            activity.finish();
        } else if (id == R.id.login_voice_code) {
            // 语音验证码
            if (!activity.checkPhone()) {
                // A phone number that fails checkPhone stops here, and no dialog appears.
                return;
            }
            // Confirming calls showCaptchaDialog(0). The get-code button uses 1 instead, and
            // BindPhoneSendCodeCallback starts the countdown only for requestType 1.
            new JGDialogToast.Builder(activity)
                    .setMessage("确认接听语音验证号码?")
                    // 确认发送语音
                    .setPositiveButton("确定", new BindPhoneVoiceConfirmListener(this))
                    .setNegativeButton("取消", new DismissDialogListener(this))
                    .create().show();
        }
    }
}
