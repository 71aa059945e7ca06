package com.zallalin.smthealth.activity.collage;

import com.zallalin.smthealth.dialog.callback.ActionCallback;

class PaymentOptionListener implements ActionCallback {
    final CollageGoodDetailsActivity activity;

    PaymentOptionListener(CollageGoodDetailsActivity collageGoodDetailsActivity) {
        this.activity = collageGoodDetailsActivity;
    }

    @Override
    public void onAction() {
        this.activity.shareAction = 2;
        PermissionHelper.requestStoragePermission(this.activity);
    }
}
