package com.zallalin.mitao.network.net.loading;

import android.app.Activity;

import io.reactivex.functions.Action;

/**
 * Dismisses the loading dialog when the stream completes or is disposed, but only while the
 * activity is still alive.
 */
class DismissOnFinallyAction implements Action {
    final LoadingTransformer owner;

    DismissOnFinallyAction(LoadingTransformer owner) {
        this.owner = owner;
    }

    @Override
    public void run() throws Exception {
        Activity activity = (Activity) this.owner.activityRef.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            this.owner.dialogManager.dismiss();
        }
    }
}
