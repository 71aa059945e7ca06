/*
 * Chooses the link that ReverseDateilsDialog turns into its QR image. It uses primaryUrl plus the
 * response's shortUrl when that key exists; otherwise it uses the original url, which also serves
 * after a failed request.
 */
package com.zallalin.smthealth.dialog;

import com.fensato.www.utils.config.ApiEndpoints;
import com.zallalin.mitao.network.net.RxCallback;

class ReverseDetailsUrlCallback extends RxCallback<com.google.gson.JsonObject> {
    final ReverseDateilsDialog dialog;
    final String url;

    ReverseDetailsUrlCallback(ReverseDateilsDialog dialog, String url) {
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public boolean shouldShowToast() {
        return false;
    }

    @Override
    public void onError(Throwable t) {
        // Base error handling runs before the fallback image is set.
        super.onError(t);
        dialog.setQrCodeImage(this.url);
    }

    @Override
    public void onSuccess(com.google.gson.JsonObject response) {
        if (response.has("shortUrl")) {
            dialog.setQrCodeImage(ApiEndpoints.primaryUrl + response.get("shortUrl").getAsString());
        } else {
            dialog.setQrCodeImage(this.url);
        }
    }
}
