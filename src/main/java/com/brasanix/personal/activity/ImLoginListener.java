/*
 * Reacts to the IM login check started after a nickname update succeeds: on success it sets the IM
 * profile name from the activity's nickname input, and on error it shows a failure toast.
 */
package com.brasanix.personal.activity;

import com.android.live.linstener.ModelLinsenterHelper;
import com.fensato.www.callback.LoginCallback;
import com.zallalin.mitao.network.net.loading.ToastUtils;

class ImLoginListener implements LoginCallback {

    final NicknameUpdateCallback callback;

    @Override
    public void loginError() {
        ToastUtils.showToast("修改失败，IM异常");
    }

    @Override
    public void loginSuccess() {
        ModelLinsenterHelper.Companion.getInstener().setSelfProfile(
                callback.activity.nicknameInput.getText().toString(), null, new NicknameSaveCallback(this));
    }

    @Override
    public void loginStart() {
    }

    ImLoginListener(NicknameUpdateCallback callback) {
        this.callback = callback;
    }
}
