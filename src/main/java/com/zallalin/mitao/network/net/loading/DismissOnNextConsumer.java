/*
 * On each upstream item, dismisses the owning transformer's dialog, but only while the weakly held
 * activity is still reachable and is neither finishing nor destroyed.
 */
package com.zallalin.mitao.network.net.loading;

import android.app.Activity;

import io.reactivex.functions.Consumer;

class DismissOnNextConsumer implements Consumer<Object> {
    final LoadingTransformer owner;

    DismissOnNextConsumer(LoadingTransformer owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object t) throws Exception {
        Activity activity = (Activity) this.owner.activityRef.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            this.owner.dialogManager.dismiss();
        }
    }
}
