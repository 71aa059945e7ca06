package com.zallalin.smthealth.dialog;

import com.alibaba.fastjson.JSONObject;
import com.zallalin.mitao.network.net.RxCallback;

/**
 * The success body is not used. Other outcomes use RxCallback's defaults.
 */
class ShareDialogJsonCallback extends RxCallback<JSONObject> {
    final ShareDialog dialog;

    ShareDialogJsonCallback(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
    }
}
