/*
 * Handles a request that returns a UserBean for the bind-phone flow. It keeps the phone and code
 * that were submitted so it can pass them on with the user data when the call succeeds.
 */
package com.brasanix.login.activity;

import com.android.live.linstener.ModelLinsenterHelper;
import com.brasanix.login.bean.UserBean;
import com.brasanix.login.network.LoginCallback;
import com.brasanix.tools.prefs.AppPrefs;

/** 返回用户数据的请求回调，失败时清除本地登录数据*/
class BindPhoneUserCallback extends LoginCallback<UserBean> {
    final BindPhoneActivity activity;
    final String phone;
    final String code;

    BindPhoneUserCallback(BindPhoneActivity activity, String phone, String code) {
        this.activity = activity;
        this.phone = phone;
        this.code = code;
    }

    @Override
    public void onSuccess(UserBean userBean) {
        // Hands the submitted phone and code to the activity together with the returned user.
        activity.onLoginSuccess(phone, code, userBean);
    }

    @Override
    public void handleError(Throwable e) {
        // The base class handles the error first. Then local user data and IM state are wiped, so
        // a failed bind leaves no half-logged-in session behind.
        super.handleError(e);
        AppPrefs.clearUserData();
        ModelLinsenterHelper.Companion.getInstener().clearIM();
    }
}
