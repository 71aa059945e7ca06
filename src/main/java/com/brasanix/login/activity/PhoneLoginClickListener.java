/*
 * Routes taps on the phone-login screen to PhoneLoginActivity. The branches cover routed agreement
 * and privacy pages, phone login, get-code and voice-code captchas, WeChat login and closing the
 * screen. The voice-code branch opens a confirm dialog, and its listeners reach the activity
 * through this object's activity field.
 */
package com.brasanix.login.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.live.linstener.ModelLinsenterHelper;
import com.fensato.www.custom.JGDialogToast;
import com.brasanix.login.R;
import com.brasanix.login.network.AgreementUrls;
import com.brasanix.tools.listener.ControlledClickListener;
import com.brasanix.tools.prefs.AppPrefs;

/** 手机登录点击监听*/
class PhoneLoginClickListener extends ControlledClickListener {
    final PhoneLoginActivity activity;

    PhoneLoginClickListener(PhoneLoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // clickedId is inherited from ControlledClickListener and is compared after
        // super.onClick(view).
        int id = clickedId;
        if (id == R.id.login_agreement_layout) {
            // Opens the "/app/url" route through ARouter, with the agreement URL as the "url"
            // extra.
            ARouter.getInstance().build("/app/url").withString("url", AgreementUrls.AGREEMENT_URL).navigation();
        } else if (id == R.id.login_tv_login) {
            AppPrefs.clearUserData();
            // Both login paths, phone and WeChat, clear prefs and IM state first, so a new login
            // never starts on stale user data.
            ModelLinsenterHelper.Companion.getInstener().clearIM();
            activity.submitPhoneLogin();
        } else if (id == R.id.login_tv_get_code) {
            // Type 1 marks the button request, the only type whose send-code success starts the
            // countdown.
            activity.showCaptcha(1);
        } else if (id == R.id.login_voice_code) {
            // 以语音方式获取验证码
            if (!activity.validatePhone()) return;
            // The dialog appears only after validatePhone passes. Confirming calls showCaptcha(0),
            // and cancelling just dismisses the dialog.
            new JGDialogToast.Builder(activity)
                    .setMessage("确认接听语音验证号码?")
                    .setPositiveButton("确定", new PhoneLoginVoiceConfirmListener(this))
                    .setNegativeButton("取消", new PhoneLoginVoiceCancelListener(this))
                    .create().show();
        } else if (id == R.id.wx_login) {
            AppPrefs.clearUserData();
            ModelLinsenterHelper.Companion.getInstener().clearIM();
            // The result arrives later through ThirdPartyAuthListener.
            activity.startWechatLogin();
        } else if (id == R.id.privacy) {
            // 隐私协议
            ARouter.getInstance().build("/app/url").withString("url", AgreementUrls.PRIVACY_URL).navigation();
        } else if (id == R.id.iv_close) {
            // 关闭
            activity.finish();
        }
    }
}
