/*
 * Callback for ShareDialog requests that returns false from shouldShowToast and does nothing with
 * a successful response; other outcomes use RxCallback's handling.
 */
package com.zallalin.smthealth.dialog;

import com.zallalin.mitao.network.net.RxCallback;

class ShareDialogCallback extends RxCallback<com.google.gson.JsonObject> {
    final ShareDialog dialog;

    ShareDialogCallback(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean shouldShowToast() {
        return false;
    }

    @Override
    public void onSuccess(com.google.gson.JsonObject response) {
    }
}
