package com.zallalin.smthealth.activity.collage;

import com.zallalin.smthealth.dialog.callback.ActionCallback;

/**
 * Asks for the storage permissions that sharing the list to QQ needs.
 */
class ListPermissionListener implements ActionCallback {
    final CollageListActivity activity;

    ListPermissionListener(CollageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        CollageListPermissionHelper.requestStoragePermission(activity);
    }
}
