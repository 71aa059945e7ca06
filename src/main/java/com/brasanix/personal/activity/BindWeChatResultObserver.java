/*
 * Starts the activity's countdown when a request succeeds, but only for an instance built with
 * type 1. Other types ignore success, and onComplete simply runs BaseCallback's version.
 */
package com.brasanix.personal.activity;

import com.brasanix.personal.api.BaseCallback;

class BindWeChatResultObserver extends BaseCallback<Object> {
    final BindWeChatActivity activity;
    final int type;

    BindWeChatResultObserver(BindWeChatActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSuccess(Object obj) {
        if (type == 1) {
            activity.startCountDown();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }
}
