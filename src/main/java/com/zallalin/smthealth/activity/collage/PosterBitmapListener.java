/*
 * Receives the poster image from the share dialog and stores it on the activity. It records the
 * pending action as 1, the save step in saveImage, and then asks for storage permission.
 */
package com.zallalin.smthealth.activity.collage;

import android.graphics.Bitmap;

import com.zallalin.smthealth.dialog.callback.BitmapCallback;

class PosterBitmapListener implements BitmapCallback {
    final CollagePaySuccessActivity activity;

    PosterBitmapListener(CollagePaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        activity.posterBitmap = bitmap;
        activity.pendingAction = 1; // 保存图片
        StoragePermissions.requestSaveImagePermission(activity);
    }
}
