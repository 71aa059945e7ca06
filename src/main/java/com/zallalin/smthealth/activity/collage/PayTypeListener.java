package com.zallalin.smthealth.activity.collage;

import com.zallalin.smthealth.dialog.callback.TextCallback;

class PayTypeListener implements TextCallback {
    final CollageGoodDetailsActivity activity;

    PayTypeListener(CollageGoodDetailsActivity collageGoodDetailsActivity) {
        this.activity = collageGoodDetailsActivity;
    }

    @Override
    public void onText(String str) {
        this.activity.shareAction = 3;
        PermissionHelper.requestStoragePermission(this.activity);
    }
}
