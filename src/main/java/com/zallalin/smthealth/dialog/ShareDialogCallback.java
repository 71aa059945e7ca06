package com.zallalin.smthealth.dialog;

import com.zallalin.smthealth.api.ApiCallback;

/**
 * Suppresses toasts and discards the success body.
 */
class ShareDialogCallback extends ApiCallback<com.google.gson.r> {
    final ShareDialog dialog;

    ShareDialogCallback(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean shouldShowToast() {
        return false;
    }

    @Override
    public void onSuccess(com.google.gson.r response) {
    }
}
