/*
 * Gates RefundExpressActivity's openCamera behind camera and storage permissions. The camera opens
 * at once when all three are held; otherwise the system dialog is shown, and the activity must
 * route its result back here. After a refusal, a toast appears only when the system will no longer
 * show a rationale, as after "don't ask again".
 */
package com.zallalin.smthealth.activity.shop;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/**
 * Camera and storage access before RefundExpressActivity opens the camera for voucher pictures.
 */
final class PermissionRequester {
    /**
     * Request code matched in onRequestPermissionsResult; results with other codes pass through
     * untouched.
     */
    private static final int REQUEST_OPENCAMERA = 7;
    private static final String[] PERMISSION_OPENCAMERA = new String[]{"android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Holds static helpers only and is never instantiated.
     */
    private PermissionRequester() {
    }

    static void openCameraWithPermissionCheck(RefundExpressActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }
    }

    static void onRequestPermissionsResult(RefundExpressActivity target, int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_OPENCAMERA) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.openCamera();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                // A plain refusal, where a rationale may still be shown, stays silent; only a
                // blocked prompt gets showCameraPermissionToast.
                target.showCameraPermissionToast();
            }
        }
    }
}
