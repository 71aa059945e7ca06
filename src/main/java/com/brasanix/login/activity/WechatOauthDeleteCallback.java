package com.brasanix.login.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/** 删除微信授权回调: the login screen drops any earlier WeChat authorisation and waits for none of it. */
class WechatOauthDeleteCallback implements UMAuthListener {
    final PhoneLoginActivity activity;

    WechatOauthDeleteCallback(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
    }
}
