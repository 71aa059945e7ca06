/*
 * Draws PicShareDialog's 60 dp square QR code. When the response has shortUrl, the code encodes
 * ApiEndpoints.primaryUrl plus that value; otherwise it encodes the original url, which is also
 * used after an error.
 */
package com.zallalin.smthealth.dialog;

import com.fensato.www.utils.config.ApiEndpoints;
import com.fensato.www.utils.poster.QrCodeUtils;
import com.zallalin.mitao.network.net.RxCallback;
import com.brasanix.tools.util.DensityUtils;

class PicShareQrCallback extends RxCallback<com.google.gson.JsonObject> {
    final PicShareDialog dialog;
    final String url;

    PicShareQrCallback(PicShareDialog dialog, String url) {
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public boolean shouldShowToast() {
        return false;
    }

    @Override
    public void onError(Throwable throwable) {
        // Base error handling runs first; the long-url code is then drawn so a failed request
        // still leaves a usable code.
        super.onError(throwable);
        int size = DensityUtils.dip2px(dialog.context, 60.0f);
        dialog.qrCodeView.setImageBitmap(QrCodeUtils.createQrCode(this.url, size, size));
    }

    @Override
    public void onSuccess(com.google.gson.JsonObject response) {
        // For example, shortUrl "abc" encodes primaryUrl + "abc"; without that key the original
        // url is encoded.
        if (response.has("shortUrl")) {
            int size = DensityUtils.dip2px(dialog.context, 60.0f);
            dialog.qrCodeView.setImageBitmap(QrCodeUtils.createQrCode(ApiEndpoints.primaryUrl + response.get("shortUrl").getAsString(), size, size));
            return;
        }
        int size = DensityUtils.dip2px(dialog.context, 60.0f);
        dialog.qrCodeView.setImageBitmap(QrCodeUtils.createQrCode(this.url, size, size));
    }
}
