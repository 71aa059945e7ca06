/*
 * Handles the permission result for request code 6 on behalf of PayingFragment. If CALL_PHONE is
 * granted, it places the call. If it is denied, the toast is shown only when the system would no
 * longer show a rationale, which is the case after the user has chosen not to be asked again.
 */
package com.zallalin.smthealth.fragment.order;

import permissions.dispatcher.PermissionUtils;

final class CallPhonePermissionHelper {

    private static final int REQUEST_CALLPHONE = 6;

    private static final String[] callPhonePermissions = new String[]{"android.permission.CALL_PHONE"};

    static void handleCallPhoneResult(PayingFragment fragment,int requestCode, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == REQUEST_CALLPHONE) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                fragment.callPhone();
            } else if(!PermissionUtils.shouldShowRequestPermissionRationale(fragment, callPhonePermissions)) {
                fragment.showPermissionDeniedToast();
            }
        }
    }

}
