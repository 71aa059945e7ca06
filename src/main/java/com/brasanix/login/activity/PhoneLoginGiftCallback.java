/*
 * Receives a fastjson JSONObject response for the phone-login screen and takes no action on
 * success.
 */
package com.brasanix.login.activity;

import com.alibaba.fastjson.JSONObject;
import com.zallalin.mitao.network.net.RxCallback;

class PhoneLoginGiftCallback extends RxCallback<JSONObject> {
    final PhoneLoginActivity activity;

    PhoneLoginGiftCallback(PhoneLoginActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * No field of the response is read.
     */
    @Override
    public void onSuccess(JSONObject o) {

    }
}
