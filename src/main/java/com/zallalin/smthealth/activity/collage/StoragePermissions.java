package com.zallalin.smthealth.activity.collage;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class StoragePermissions {
    private static final String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    static void requestSaveImagePermission(CollagePaySuccessActivity activity) {
        if (PermissionUtils.hasSelfPermissions((Context) activity, storagePermissions)) {
            activity.saveImage();
        } else {
            ActivityCompat.requestPermissions(activity, storagePermissions, 4);
        }
    }

    static void handlePermissionResult(CollagePaySuccessActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == 4 && PermissionUtils.verifyPermissions(grantResults)) {
            activity.saveImage();
        }
    }
}
