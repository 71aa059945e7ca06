/*
 * Handles the server's reply to a nickname update: on success it starts the IM login check,
 * passing itself on so the later steps can reach the activity's nickname input.
 */
package com.brasanix.personal.activity;

import com.android.live.linstener.ModelLinsenterHelper;
import com.brasanix.personal.entry.ReturnData;
import com.zallalin.mitao.network.net.RxCallback;

class NicknameUpdateCallback extends RxCallback<ReturnData> {

    @Override
    public void onSuccess(ReturnData resultBean) {
        ModelLinsenterHelper.Companion.getInstener()
                                      .isLogin(new ImLoginListener(this));
    }

    NicknameUpdateCallback(ChangeUserNikenameActivity activity) {
        this.activity = activity;
    }

    final ChangeUserNikenameActivity activity;
}
