/*
 * Runs saveImage on CollageGoodDetailsActivity either at once, when both storage permissions are
 * already held, or after the system dialog comes back granted. For that second path the activity
 * must route its permission result through onRequestPermissionsResult here. A refusal does
 * nothing.
 */
package com.zallalin.smthealth.activity.collage;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Asks for the storage permissions before CollageGoodDetailsActivity saves or shares a picture.
 */
final class PermissionHelper {
    /**
     * Request code that ties the dialog's result back to this helper; results carrying other codes
     * are ignored.
     */
    private static final int REQUEST_STORAGE = 5;
    private static final String[] storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    static void requestStoragePermission(CollageGoodDetailsActivity activity) {
        if (PermissionUtils.hasSelfPermissions((Context) activity, storagePermissions)) {
            activity.saveImage();
        } else {
            ActivityCompat.requestPermissions(activity, storagePermissions, REQUEST_STORAGE);
        }
    }

    static void onRequestPermissionsResult(CollageGoodDetailsActivity activity, int requestCode, int[] grantResults) {
        // verifyPermissions needs every requested permission granted, so a single refusal skips
        // the save.
        if (requestCode == REQUEST_STORAGE && PermissionUtils.verifyPermissions(grantResults)) {
            activity.saveImage();
        }
    }
}
