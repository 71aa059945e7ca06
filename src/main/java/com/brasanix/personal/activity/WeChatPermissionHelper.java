/*
 * Checks permissions before the WeChat screen opens the camera or the album. If the needed
 * permissions are already held, it calls openCamera or openAlbum at once. Otherwise it raises the
 * system prompt with request code 1 for camera plus storage, or code 2 for storage alone. The
 * screen forwards the prompt's answer to onPermissionsResult, which matches the code back to its
 * action and runs the action when every permission is granted.
 */
package com.brasanix.personal.activity;

import android.content.Context;
import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class WeChatPermissionHelper {
    private static final String[] PERMISSIONS_CAMERA_STORAGE = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    private static final String[] PERMISSIONS_STORAGE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    WeChatPermissionHelper() {
    }

    static void requestCameraAndStorage(WeChatActivity weChatActivity) {
        if (PermissionUtils.hasSelfPermissions((Context) weChatActivity, PERMISSIONS_CAMERA_STORAGE)) {
            weChatActivity.openCamera();
        } else {
            ActivityCompat.requestPermissions(weChatActivity, PERMISSIONS_CAMERA_STORAGE, 1);
        }
    }

    static void requestStorage(WeChatActivity weChatActivity) {
        if (PermissionUtils.hasSelfPermissions((Context) weChatActivity, PERMISSIONS_STORAGE)) {
            weChatActivity.openAlbum();
        } else {
            ActivityCompat.requestPermissions(weChatActivity, PERMISSIONS_STORAGE, 2);
        }
    }

    static void onPermissionsResult(WeChatActivity weChatActivity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // verifyPermissions passes only when every requested permission was granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    weChatActivity.openCamera();
                    return;
                }
                // A camera denial is dropped silently, unlike the storage case.
                return;
            case 2:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    weChatActivity.openAlbum();
                    return;
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(weChatActivity, PERMISSIONS_STORAGE)) {
                    weChatActivity.showPermissionDenied();
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }
}
