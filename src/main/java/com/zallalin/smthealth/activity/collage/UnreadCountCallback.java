package com.zallalin.smthealth.activity.collage;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zallalin.smthealth.api.ApiCallback;

class UnreadCountCallback extends ApiCallback<JSONObject> {
    final MyCollageActivity activity;

    UnreadCountCallback(MyCollageActivity myCollageActivity) {
        this.activity = myCollageActivity;
    }

    @Override
    public void onSuccess(JSONObject object) {
        int unreadNum = object.getJSONObject("result").getIntValue("unreadNum");
        if (unreadNum > 0 && this.activity.unreadBadge != null) {
            this.activity.unreadBadge.setVisibility(View.VISIBLE);
        }
    }
}
