package com.zallalin.smthealth.dialog;

import com.alibaba.fastjson.JSONObject;
import com.zallalin.smthealth.api.ApiCallback;

/**
 * The success body is ignored. Other outcomes follow ApiCallback's defaults.
 */
class PicShareJsonCallback extends ApiCallback<JSONObject> {
    final PicShareDialog dialog;

    PicShareJsonCallback(PicShareDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onSuccess(JSONObject jsonObject) {
    }
}
