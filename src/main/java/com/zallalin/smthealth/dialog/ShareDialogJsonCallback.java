package com.zallalin.smthealth.dialog;

import com.alibaba.fastjson.JSONObject;
import com.zallalin.smthealth.api.ApiCallback;

/**
 * The success body is not used. Other outcomes use ApiCallback's defaults.
 */
class ShareDialogJsonCallback extends ApiCallback<JSONObject> {
    final ShareDialog dialog;

    ShareDialogJsonCallback(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
    }
}
