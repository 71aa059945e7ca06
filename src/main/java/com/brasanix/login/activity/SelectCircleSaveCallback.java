/*
 * After the selected circles are saved, routes to /app/main and closes the screen. On failure it
 * runs the base error handling and clears submitted so the finish button can submit again.
 */
package com.brasanix.login.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zallalin.mitao.network.net.RxCallback;

class SelectCircleSaveCallback extends RxCallback<JsonObject> {
    final SelectCircleActivity activity;

    SelectCircleSaveCallback(SelectCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject r) {
        ARouter.getInstance().build("/app/main").navigation();
        activity.finish();
    }

    @Override
    public void handleError(Throwable throwable) {
        super.handleError(throwable);
        activity.submitted = false;
    }
}
