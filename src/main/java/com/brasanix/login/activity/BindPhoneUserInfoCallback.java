/*
 * Checks the user-info reply on the bind-phone screen and stores its fields. A missing result or
 * an empty globalUid ends with a failure toast. Otherwise, each non-empty field is saved to
 * AppPrefs, and the user id and token go to fetchUserInfo for the next step.
 */
package com.brasanix.login.activity;

import android.text.TextUtils;

import com.brasanix.login.bean.UserInfoBean;
import com.brasanix.login.network.LoginCallback;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.ToastUtil;

/** 获取用户信息响应*/
class BindPhoneUserInfoCallback extends LoginCallback<UserInfoBean> {
    final BindPhoneActivity activity;

    BindPhoneUserInfoCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoBean bean) {
        // Any one of a null bean, a null result or an empty globalUid stops the flow before
        // anything is stored.
        if (bean == null || bean.getResult() == null || TextUtils.isEmpty(bean.getResult().getGlobalUid())) {
            ToastUtil.showOnMainThread("登陆失败");
            return;
        }
        UserInfoBean.ResultBean result = bean.getResult();
        if (!TextUtils.isEmpty(result.getGlobalUid())) {
            AppPrefs.putString3("globalUid", result.getGlobalUid());
        }
        // Empty optional fields are skipped, so an earlier stored value is not overwritten with an
        // empty string.
        if (!TextUtils.isEmpty(result.getIsSendGift())) {
            AppPrefs.putString3("getIsSendGift", result.getIsSendGift());
        }
        if (!TextUtils.isEmpty(result.getRegisterTime())) {
            AppPrefs.putString3("REGISTER_TIME", result.getRegisterTime());
        }
        // Only the user id and token are passed on. The saved prefs are expected to be read
        // elsewhere.
        activity.fetchUserInfo(result.getUserId(), result.getSimt_token());
    }
}
