package com.zallalin.smthealth.activity.collage;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zallalin.mitao.network.net.RxCallback;

class UnreadCountCallback extends RxCallback<JSONObject> {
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
