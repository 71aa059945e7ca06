package com.zallalin.smthealth.dialog;

import com.zallalin.smthealth.api.ApiCallback;

/**
 * Request callback that suppresses toasts and ignores the success body.
 */
class ReverseDetailsSilentCallback extends ApiCallback<com.google.gson.r> {
    final ReverseDateilsDialog dialog;

    ReverseDetailsSilentCallback(ReverseDateilsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean shouldShowToast() {
        return false;
    }


    @Override
    public void onSuccess(com.google.gson.r json) {
    }
}
