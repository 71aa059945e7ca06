/*
 * Receives Umeng third-party auth events for the phone-login screen. Every outcome first cancels
 * the activity's progress dialog. On completion, the returned auth map is handed to
 * loginWithWechat. On error, the message is logged and matched against a localized "not installed"
 * text to choose a platform-specific toast.
 */
package com.brasanix.login.activity;

import com.brasanix.login.R;
import com.brasanix.tools.log.LogUtils;
import com.brasanix.tools.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/** 友盟三方登录回调*/
class ThirdPartyAuthListener implements UMAuthListener {
    final PhoneLoginActivity activity;

    ThirdPartyAuthListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // Closing the dialog first keeps it from lingering while the login request runs.
        activity.dialog.cancel();
        // The map carries the platform's auth fields, such as openid and unionid, which
        // ThirdPartyLoginCallback reads later.
        activity.loginWithWechat(map);
    }

    @Override
    public void onError(SHARE_MEDIA media, int i, Throwable throwable) {
        activity.dialog.cancel();
        LogUtils.printLog(media.toString());
        LogUtils.printLog(throwable.getMessage());
        String errormsg = throwable.getMessage();
        // Both WEIXIN and WEIXIN_CIRCLE map to the same no-WeChat message, while QQ and SINA each
        // have their own.
        if (media == SHARE_MEDIA.WEIXIN && errormsg.contains(activity.getString(R.string.not_installed))) {
            ToastUtil.showOnMainThread(activity.getString(R.string.no_wechat_installed));
        } else if (media == SHARE_MEDIA.QQ && errormsg.contains(activity.getString(R.string.not_installed))) {
            ToastUtil.showOnMainThread(activity.getString(R.string.no_qq_installed));
        } else if (media == SHARE_MEDIA.WEIXIN_CIRCLE && errormsg.contains(activity.getString(R.string.not_installed))) {
            ToastUtil.showOnMainThread(activity.getString(R.string.no_wechat_installed));
        } else if (media == SHARE_MEDIA.SINA && errormsg.contains(activity.getString(R.string.not_installed))) {
            ToastUtil.showOnMainThread(activity.getString(R.string.no_wibo_installed));
        } else {
            // Any other media type, or an error without the not-installed text, falls back to a
            // generic failure toast.
            ToastUtil.showOnMainThread("登录失败");
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        // Cancellation shows no toast and only closes the dialog.
        activity.dialog.cancel();
    }
}
