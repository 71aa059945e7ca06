/*
 * Handles the server reply to a WeChat login on the phone-login screen. An isLogin value of "1"
 * means no phone number is bound yet, so the screen switches to BindPhoneActivity with the WeChat
 * openid and unionid. Otherwise, a non-empty globalUid, register time and gift flag are stored,
 * and login continues through loginByUserId.
 */
package com.brasanix.login.activity;

import android.text.TextUtils;

import com.brasanix.login.bean.UserInfoBean;
import com.brasanix.login.network.LoginCallback;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.ToastUtil;

import java.util.Map;

/** 三方登录回调*/
class ThirdPartyLoginCallback extends LoginCallback<UserInfoBean> {
    final PhoneLoginActivity activity;
    /**
     * The raw auth map from ThirdPartyAuthListener, kept so its openid and unionid can be passed
     * on to the bind screen.
     */
    final Map params;

    ThirdPartyLoginCallback(PhoneLoginActivity activity, Map params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onSuccess(UserInfoBean bean) {
        // A missing bean or result ends here, before isLogin is read.
        if (bean == null || bean.getResult() == null) {
            ToastUtil.showOnMainThread("登录失败");
            return;
        }
        UserInfoBean.ResultBean result = bean.getResult();
        // Only the exact string "1" chooses the bind path, and any other value is treated as
        // already bound.
        if (result.getIsLogin().equals("1")) {
            // 为1时未绑定手机号，跳转绑定
            activity.startActivityWithExtras(BindPhoneActivity.class, false, false,
                    "wx_openid", params.get("openid"),
                    "wx_unionid", params.get("unionid"));
        } else {
            // 绑定手机号了
            // 用户信息为空
            if (bean.getResult() == null || TextUtils.isEmpty(bean.getResult().getGlobalUid())) {
                // An empty globalUid on the bound path stops login before anything is stored.
                ToastUtil.showOnMainThread("登录失败");
                return;
            }
            // 保存全局id
            if (!TextUtils.isEmpty(result.getGlobalUid())) {
                // Stored keys match the phone-login callbacks, so both login paths leave the same
                // prefs behind.
                AppPrefs.putString3("globalUid", result.getGlobalUid());
            }
            if (!TextUtils.isEmpty(result.getRegisterTime())) {
                AppPrefs.putString3("REGISTER_TIME", result.getRegisterTime());
            }
            if (!TextUtils.isEmpty(result.getIsSendGift())) {
                AppPrefs.putString3("getIsSendGift", result.getIsSendGift());
            }
            // Ends the same way as phone login, with the user id and token.
            activity.loginByUserId(result.getUserId(), result.getSimt_token());
        }
    }
}
