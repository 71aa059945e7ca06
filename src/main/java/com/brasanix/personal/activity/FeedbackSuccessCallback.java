/*
 * On a successful feedback request, shows the success string through ToastUtil on the main thread
 * and then closes the feedback screen; other outcomes are left to RxCallback.
 */
package com.brasanix.personal.activity;

import com.brasanix.personal.R;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.mitao.network.net.RxCallback;

class FeedbackSuccessCallback extends RxCallback<com.google.gson.JsonObject> {

    final FeedbackActivity activity;

    FeedbackSuccessCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.google.gson.JsonObject object) {
        ToastUtil.showOnMainThread(activity.getString(R.string.feedback_success));
        activity.finish();
    }
}
