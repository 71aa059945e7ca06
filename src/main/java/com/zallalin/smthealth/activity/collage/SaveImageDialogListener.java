package com.zallalin.smthealth.activity.collage;

import com.zallalin.smthealth.dialog.callback.TextCallback;

class SaveImageDialogListener implements TextCallback {
    final CollagePaySuccessActivity activity;

    SaveImageDialogListener(CollagePaySuccessActivity collagePaySuccessActivity) {
        this.activity = collagePaySuccessActivity;
    }

    @Override
    public void onText(String str) {
        this.activity.pendingAction = 3;
        StoragePermissions.requestSaveImagePermission(this.activity);
    }
}
