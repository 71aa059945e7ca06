package com.zallalin.smthealth.dialog;

import com.fensato.www.utils.config.ApiEndpoints;
import com.zallalin.smthealth.api.ApiCallback;

/**
 * Sets ScanDialog's QR image. It uses PRIMARY_URL plus the "shortUrl" entry when present,
 * otherwise the original url, which is also used on error.
 */
class ScanUrlCallback extends ApiCallback<com.google.gson.r> {
    final ScanDialog dialog;
    final String url;

    ScanUrlCallback(ScanDialog dialog, String url) {
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public boolean shouldShowToast() {
        return false;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        dialog.setQrCodeImage(this.url);
    }


    @Override
    public void onSuccess(com.google.gson.r response) {
        if (response.b("shortUrl")) {
            dialog.setQrCodeImage(ApiEndpoints.primaryUrl + response.a("shortUrl").d());
        } else {
            dialog.setQrCodeImage(this.url);
        }
    }
}
