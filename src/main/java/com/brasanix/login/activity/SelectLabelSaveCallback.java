/*
 * After the labels, or the empty skip map, are saved, routes to /app/main and closes. On failure
 * it runs the base handling and clears submitted so the user can submit again.
 */
package com.brasanix.login.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zallalin.mitao.network.net.RxCallback;

class SelectLabelSaveCallback extends RxCallback<JsonObject> {
    final SelectLabelActivity activity;

    SelectLabelSaveCallback(SelectLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonObject r) {
        ARouter.getInstance().build("/app/main").navigation();
        activity.finish();
    }

    @Override
    public void handleError(Throwable e) {
        super.handleError(e);
        activity.submitted = false;
    }
}
