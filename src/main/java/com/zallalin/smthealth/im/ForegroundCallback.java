/*
 * Handles the IM SDK's doForeground result. Success is only logged, while any error starts a new
 * login through the listener helper's instance.
 */
package com.zallalin.smthealth.im;

import android.util.Log;

import com.android.live.linstener.ModelLinsenterHelper;
import com.tencent.imsdk.TIMCallBack;

class ForegroundCallback implements TIMCallBack {
    final ImLifecycleManager lifecycleManager;

    ForegroundCallback(ImLifecycleManager lifecycleManager) {
        this.lifecycleManager = lifecycleManager;
    }

    @Override
    public void onError(int code, String desc) {
        ModelLinsenterHelper.Companion.getInstener().login();

    }

    @Override
    public void onSuccess() {
        Log.i("DaLongIM", "doForeground success");
    }
}
