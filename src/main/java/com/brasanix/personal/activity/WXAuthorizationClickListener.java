/*
 * On click, registers the authorization list activity with the default EventBus if it is not
 * already registered, then calls its unbindWechat.
 */
package com.brasanix.personal.activity;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

class WXAuthorizationClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // The isRegistered check keeps repeat clicks from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().register(activity);
        }
        activity.unbindWechat();
    }

    final WXAuthorizationListActivity activity;

    WXAuthorizationClickListener(WXAuthorizationListActivity activity) {
        this.activity = activity;
    }
}
