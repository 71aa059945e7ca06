/*
 * Receives the response to the campaign report sent by reportCampaign and takes no action on
 * success.
 */
package com.zallalin.smthealth.im;

import com.alibaba.fastjson.JSONObject;
import com.zallalin.mitao.network.net.RxCallback;

class LoginInfoCallback extends RxCallback<JSONObject> {
    final ImLifecycleManager manager;

    LoginInfoCallback(ImLifecycleManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(JSONObject result) {
    }
}
