package com.zallalin.smthealth.activity.collage;

import com.alibaba.fastjson.JSONObject;
import com.zallalin.smthealth.api.ApiCallback;

class NoOpJsonCallback extends ApiCallback<JSONObject> {
    final MyCollageActivity activity;

    NoOpJsonCallback(MyCollageActivity myCollageActivity) {
        this.activity = myCollageActivity;
    }

    @Override
    public void onSuccess(JSONObject object) {
    }
}
