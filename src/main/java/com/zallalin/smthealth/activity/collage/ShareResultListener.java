package com.zallalin.smthealth.activity.collage;

import com.zallalin.shop.views.ShareResultCallback;
import com.zallalin.smthealth.dialog.ShareSuccessDialog;

class ShareResultListener implements ShareResultCallback {
    final CollagePaySuccessActivity activity;

    ShareResultListener(CollagePaySuccessActivity collagePaySuccessActivity) {
        this.activity = collagePaySuccessActivity;
    }

    @Override
    public void onSuccess() {
        new ShareSuccessDialog(this.activity).setShowSkip(this.activity.getIntent().getBooleanExtra("is_main_process", false)).setCallback(new ShareDialogCallback(this)).show();
    }

    @Override
    public void onFail() {
    }
}
