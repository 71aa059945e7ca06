package com.zallalin.smthealth.activity.collage;

import com.alibaba.fastjson.JSONObject;
import com.zallalin.mitao.network.net.RxCallback;

class NoOpJsonCallback extends RxCallback<JSONObject> {
    final MyCollageActivity activity;

    NoOpJsonCallback(MyCollageActivity myCollageActivity) {
        this.activity = myCollageActivity;
    }

    @Override
    public void onSuccess(JSONObject object) {
    }
}
