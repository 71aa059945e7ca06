/*
 * On an upstream error, dismisses the owning transformer's dialog, but only while the weakly held
 * activity is still reachable and is neither finishing nor destroyed.
 */
package com.zallalin.mitao.network.net.loading;

import android.app.Activity;

import io.reactivex.functions.Consumer;

class DismissOnErrorConsumer implements Consumer<Throwable> {
    final LoadingTransformer owner;

    DismissOnErrorConsumer(LoadingTransformer owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        Activity activity = (Activity) this.owner.activityRef.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            this.owner.dialogManager.dismiss();
        }
    }
}
