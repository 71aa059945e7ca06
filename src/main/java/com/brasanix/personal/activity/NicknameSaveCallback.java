/*
 * Last step of a nickname change. When the IM profile update succeeds, it shows a success toast,
 * stores the nickname text under user_nickname and posts UserEventMessage(2) on EventBus. On error
 * it shows a failure toast.
 */
package com.brasanix.personal.activity;

import com.fensato.www.callback.StatusCallback;
import com.fensato.www.eventbus.UserEventMessage;
import com.brasanix.personal.R;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.mitao.network.net.loading.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class NicknameSaveCallback implements StatusCallback {

    /**
     * The chain listener, then callback, then activity reaches the same nickname input that the
     * profile update used.
     */
    final ImLoginListener listener;

    @Override
    public void onSuccess() {
        ToastUtil.showOnMainThread(listener.callback.activity.getString(R.string.modify_success));
        AppPrefs.putString3("user_nickname",
                                    listener.callback.activity.nicknameInput.getText().toString());
        EventBus.getDefault().post(new UserEventMessage(2));
    }

    @Override
    public void error() {
        ToastUtils.showToast("修改失败，IM异常");
    }

    NicknameSaveCallback(ImLoginListener listener) {
        this.listener = listener;
    }
}
