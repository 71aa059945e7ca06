package com.zallalin.smthealth.dialog;

import com.alibaba.fastjson.JSONObject;
import com.zallalin.mitao.network.net.RxCallback;

/**
 * The success body is ignored. Other outcomes follow RxCallback's defaults.
 */
class PicShareJsonCallback extends RxCallback<JSONObject> {
    final PicShareDialog dialog;

    PicShareJsonCallback(PicShareDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onSuccess(JSONObject jsonObject) {
    }
}
