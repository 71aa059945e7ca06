/*
 * Adds a shortened code link to the poster parameters, then builds ShareDialog's poster once the
 * request completes and hands the result to ShareCopyListener.
 */
package com.zallalin.smthealth.dialog;

import android.app.Activity;

import com.fensato.www.utils.config.ApiEndpoints;
import com.fensato.www.utils.poster.PosterGenerator;
import com.zallalin.mitao.network.net.RxCallback;

import java.util.Map;

class ShareCodeCallback extends RxCallback<com.google.gson.JsonObject> {
    final ShareDialog dialog;
    final Map params;

    ShareCodeCallback(ShareDialog dialog,Map params) {
        this.dialog = dialog;
        this.params = params;
    }

    @Override
    public boolean shouldShowToast() {
        return false;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Runs after onSuccess, so params already holds the short codeUrl when the poster is
        // built; without shortUrl the map keeps whatever codeUrl it had. The cast requires
        // dialog.context to be an Activity.
        PosterGenerator.getInstance().generatePoster((Activity) dialog.context, this.params, new ShareCopyListener(this),true);
    }

    @Override
    public void onSuccess(com.google.gson.JsonObject response) {
        if (response.has("shortUrl")) {
            // The caller's map is changed in place, so the same map object is what generatePoster
            // receives.
            this.params.put("codeUrl", ApiEndpoints.primaryUrl + response.get("shortUrl").getAsString());
        }
    }
}
