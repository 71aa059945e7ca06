/*
 * Checks for both storage permissions. If they are held, it calls dismissLoadingDialog at once;
 * otherwise it requests them with code 6. A granted request reaches dismissLoadingDialog only when
 * the activity passes its permission result to handlePermissionResult.
 */
package com.zallalin.smthealth.activity.collage;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Shares the collage list to QQ once the storage permissions are granted.
 */
final class CollageListPermissionHelper {
    private static final int REQUEST_STORAGE = 6;
    private static final String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    static void requestStoragePermission(CollageListActivity activity) {
        if (PermissionUtils.hasSelfPermissions((Context) activity, storagePermissions)) {
            activity.dismissLoadingDialog();
        } else {
            ActivityCompat.requestPermissions(activity, storagePermissions, REQUEST_STORAGE);
        }
    }

    static void handlePermissionResult(CollageListActivity activity, int requestCode, int[] grantResults) {
        // A result for any other request code, or a denied permission, does nothing.
        if (requestCode == REQUEST_STORAGE && PermissionUtils.verifyPermissions(grantResults)) {
            activity.dismissLoadingDialog();
        }
    }
}
