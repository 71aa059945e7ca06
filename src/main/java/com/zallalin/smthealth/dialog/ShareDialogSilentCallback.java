/*
 * Ignores a successful ShareDialog response; unlike ShareDialogCallback, it keeps RxCallback's
 * default shouldShowToast and error handling.
 */
package com.zallalin.smthealth.dialog;

import com.zallalin.mitao.network.net.RxCallback;

class ShareDialogSilentCallback extends RxCallback<com.google.gson.JsonObject> {
    final ShareDialog dialog;

    ShareDialogSilentCallback(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(com.google.gson.JsonObject response) {
    }
}
