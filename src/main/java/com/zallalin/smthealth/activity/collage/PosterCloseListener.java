/*
 * Share dialog callback that records the pending action as 2, which saveImage maps to shareToQq,
 * and then requests storage permission.
 */
package com.zallalin.smthealth.activity.collage;

import com.zallalin.smthealth.dialog.callback.ActionCallback;

class PosterCloseListener implements ActionCallback {
    final CollagePaySuccessActivity activity;

    PosterCloseListener(CollagePaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.pendingAction = 2; // 分享
        StoragePermissions.requestSaveImagePermission(activity);
    }
}
