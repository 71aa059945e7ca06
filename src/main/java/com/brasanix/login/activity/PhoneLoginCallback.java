/*
 * Profile-request callback for PhoneLoginActivity that carries the token and user id given by its
 * creator. On success it passes them, with the returned profile, to saveUserAndFinish. On failure
 * it runs the base error handling, then clears stored user data and the IM session.
 */
package com.brasanix.login.activity;

import com.android.live.linstener.ModelLinsenterHelper;
import com.brasanix.login.bean.UserBean;
import com.brasanix.login.network.LoginCallback;
import com.brasanix.tools.prefs.AppPrefs;

class PhoneLoginCallback extends LoginCallback<UserBean> {
    final String userId;
    final String token;
    final PhoneLoginActivity activity;

    PhoneLoginCallback(PhoneLoginActivity activity, String token, String userId) {
        this.activity = activity;
        this.token = token;
        this.userId = userId;
    }

    @Override
    public void onSuccess(UserBean t) {
        activity.saveUserAndFinish(token, userId, t);
    }

    @Override
    public void handleError(Throwable throwable) {
        super.handleError(throwable);
        AppPrefs.clearUserData();
        ModelLinsenterHelper.Companion.getInstener().clearIM();
    }
}
