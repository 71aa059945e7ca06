/*
 * Handles the permission result of the call-phone request (code 5) for OrderDetailsActivity. If
 * granted it runs target.initErrorViews, and if denied it shows a denial message. A denial that
 * can still be asked again does nothing.
 */
package com.zallalin.smthealth.activity.shop;

import permissions.dispatcher.PermissionUtils;

final class CallPhonePermissionHelper {
    private static final String[] CALL_PHONE_PERMISSIONS = new String[]{"android.permission.CALL_PHONE"};

    static void handleCallPhoneResult(OrderDetailsActivity target, int requestCode, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == 5) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.initErrorViews();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CALL_PHONE_PERMISSIONS)) {
                // Denied with "never ask again"
                target.showCallPermissionDenied();
            }

        }
    }
}
