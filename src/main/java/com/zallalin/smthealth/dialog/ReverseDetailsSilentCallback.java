/*
 * Callback for ReverseDateilsDialog requests that returns false from shouldShowToast and ignores
 * the success body; other outcomes use RxCallback's handling.
 */
package com.zallalin.smthealth.dialog;

import com.zallalin.mitao.network.net.RxCallback;

class ReverseDetailsSilentCallback extends RxCallback<com.google.gson.JsonObject> {
    final ReverseDateilsDialog dialog;

    ReverseDetailsSilentCallback(ReverseDateilsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean shouldShowToast() {
        return false;
    }


    @Override
    public void onSuccess(com.google.gson.JsonObject json) {
    }
}
