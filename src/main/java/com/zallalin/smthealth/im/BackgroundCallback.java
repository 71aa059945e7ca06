/*
 * Logs the outcome of the IM SDK's doBackground request, made as the app goes to the background.
 * On failure it logs the error code and description.
 */
package com.zallalin.smthealth.im;

import android.util.Log;

import com.tencent.imsdk.TIMCallBack;

class BackgroundCallback implements TIMCallBack {
    final ImLifecycleManager lifecycleManager;

    BackgroundCallback(ImLifecycleManager lifecycleManager) {
        this.lifecycleManager = lifecycleManager;
    }

    @Override
    public void onError(int code, String desc) {
        Log.e("DaLongIM", "doBackground err = " + code + ", desc = " + desc);
    }

    @Override
    public void onSuccess() {
        Log.i("DaLongIM", "doBackground success");
    }
}
