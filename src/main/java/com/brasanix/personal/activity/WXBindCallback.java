/*
 * When the request started by checkBind succeeds, reloads the authorization list through
 * autoRefresh; other outcomes are left to BaseCallback.
 */
package com.brasanix.personal.activity;

import com.brasanix.personal.api.BaseCallback;

class WXBindCallback extends BaseCallback<com.google.gson.JsonObject> {

    final WXAuthorizationListActivity activity;

    WXBindCallback(WXAuthorizationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.google.gson.JsonObject object) {
        activity.refreshLayout.autoRefresh();
    }
}
