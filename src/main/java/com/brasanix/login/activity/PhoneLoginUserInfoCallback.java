/*
 * Checks a user-info reply after phone login. A null bean, a null result or an empty globalUid
 * shows a failure toast. Otherwise, the non-empty globalUid, register time and gift flag are
 * stored in AppPrefs, and the user id and token go to loginByUserId.
 */
package com.brasanix.login.activity;

import android.text.TextUtils;

import com.brasanix.login.bean.UserInfoBean;
import com.brasanix.login.network.LoginCallback;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.ToastUtil;

/** 拉取用户信息回调*/
class PhoneLoginUserInfoCallback extends LoginCallback<UserInfoBean> {
    final PhoneLoginActivity activity;

    PhoneLoginUserInfoCallback(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoBean bean) {
        // This guard also proves globalUid is non-empty for the rest of the method.
        if (bean == null || bean.getResult() == null || TextUtils.isEmpty(bean.getResult().getGlobalUid())) {
            ToastUtil.showOnMainThread("登录失败");
            return;
        }
        UserInfoBean.ResultBean result = bean.getResult();
        if (!TextUtils.isEmpty(result.getGlobalUid())) {
            AppPrefs.putString3("globalUid", result.getGlobalUid());
        }
        if (!TextUtils.isEmpty(result.getRegisterTime())) {
            AppPrefs.putString3("REGISTER_TIME", result.getRegisterTime());
        }
        // Skipping empty values keeps any earlier stored value.
        if (!TextUtils.isEmpty(result.getIsSendGift())) {
            AppPrefs.putString3("getIsSendGift", result.getIsSendGift());
        }
        // The token from the result is passed along with the user id to finish login.
        activity.loginByUserId(result.getUserId(), result.getSimt_token());
    }
}
