/*
 * Handles the login report response. Non-empty url and ownUid values overwrite the saved ones, and
 * empty ones leave the earlier values in place. When "isLogin" is set, it asks the manager to send
 * the campaign report built from those saved values.
 */
package com.zallalin.smthealth.im;

import android.text.TextUtils;

import com.brasanix.tools.prefs.SpUtils;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.BuryData;

class UserInfoCallback extends RxCallback<BuryData> {
    final ImLifecycleManager manager;

    UserInfoCallback(ImLifecycleManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(BuryData bean) {
        if (!TextUtils.isEmpty(bean.getResult().getUrl())) {
            SpUtils.putString("url", bean.getResult().getUrl());
        }
        if (!TextUtils.isEmpty(bean.getResult().getOwnUid())) {
            SpUtils.putString("ownUid", bean.getResult().getOwnUid());
        }

        if (SpUtils.getBoolean("isLogin")){
            manager.reportCampaign();
        }

    }
}
