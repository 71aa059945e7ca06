/*
 * Logs the user out when the dialog button is pressed. It clears IM state, calls loginOutBaiChuan,
 * wipes stored user data through AppPrefs, clears the Tracker user id and clears IM a second time.
 * It then routes to "/app/main" in a new, cleared task and dismisses the dialog.
 */
package com.brasanix.personal.activity;

import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.live.linstener.ModelLinsenterHelper;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.tools.prefs.AppPrefs;

class SettingLogoutListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    SettingLogoutListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ModelLinsenterHelper.Companion.getInstener().clearIM();
        ModelLinsenterHelper.Companion.getInstener().loginOutBaiChuan();
        AppPrefs.clearUserData();
        Tracker.INSTANCE.clearUserId();
        ModelLinsenterHelper.Companion.getInstener().clearIM();
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        ARouter.getInstance().build("/app/main").withFlags(268468224).navigation(activity);
        dialogInterface.dismiss();
    }
}
