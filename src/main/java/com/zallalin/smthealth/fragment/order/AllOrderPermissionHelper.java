/*
 * Sends the result of the CALL_PHONE runtime permission request back into AllOrderFragment, using
 * PermissionsDispatcher's helpers to read the grant.
 */
package com.zallalin.smthealth.fragment.order;

import permissions.dispatcher.PermissionUtils;

final class AllOrderPermissionHelper {

  private static final String[] callPhonePermissions = new String[]{android.Manifest.permission.CALL_PHONE};

  static void handleCallPhonePermission(AllOrderFragment target, int requestCode, int[] grantResults) {
    // Only request code 0 is handled; any other code is ignored.
    switch (requestCode) {
      case 0: // 获取打电话权限
        // verifyPermissions passes only when every entry in grantResults is granted, and then the
        // fragment places the call.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.callPhone();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, callPhonePermissions)) {
          // 设置不再提示后，再次点击才会弹出此框
          target.showCallPermissionDenied();
        }
        break;
      default:
        break;
    }
  }
}
