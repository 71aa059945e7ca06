/*
 * Second step of adding a WeChat account. It receives the authorized profile map and rejects an
 * openid that is already in the activity's bound list. Otherwise it opens BindWeChatActivity with
 * the map. Every result except onStart closes the activity's dialog. The activity is reached
 * through the WeChatDeleteAuthListener that created this listener.
 */
package com.brasanix.personal.activity;

import android.content.Intent;
import android.os.Bundle;

import com.brasanix.personal.R;
import com.brasanix.personal.entry.SerializableMap;
import com.brasanix.tools.log.LogUtils;
import com.brasanix.tools.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class WeChatBindAuthListener implements UMAuthListener {
    final WeChatDeleteAuthListener parent;

    WeChatBindAuthListener(WeChatDeleteAuthListener parent) {
        this.parent = parent;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        LogUtils.debug(data.toString());
        Intent intent;
        int size;

        Bundle bundle;
        SerializableMap hashmap;
        // A null list skips the duplicate check, and an empty list lets any openid through.
        if (parent.activity.resultList != null) {
            size = parent.activity.resultList.size();
            String authOpenid = data.get("openid");

            for(int i = 0; i < size; ++i) {
                // A match ends the flow with a toast and the dialog closed; no bind screen opens.
                if (authOpenid.equals(parent.activity.resultList.get(i).getOpenId())) {
                    ToastUtil.showOnMainThread("此微信账号已绑定");
                    parent.activity.dialog.cancel();
                    return;
                }
            }
        }
        intent = new Intent(parent.activity, BindWeChatActivity.class);
        bundle = new Bundle();
        hashmap = new SerializableMap();
        // Wrapped in SerializableMap so the map can travel as a Serializable. It is stored under
        // "map" inside the Bundle passed as the "bundle" extra.
        hashmap.setMap(data);
        bundle.putSerializable("map", hashmap);
        intent.putExtra("bundle", bundle);
        parent.activity.startActivity(intent);
        parent.activity.dialog.cancel();
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        parent.activity.dialog.cancel();
        LogUtils.debug(platform.toString());
        LogUtils.debug(t.getMessage());
        // Every authorization error shows the same not-installed message, whatever its cause.
        ToastUtil.showOnMainThread(parent.activity.getString(R.string.no_wechat_installed));
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        parent.activity.dialog.cancel();
        LogUtils.info("onCancel");
    }
}
