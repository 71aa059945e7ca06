/*
 * Handles the version check started from SettingActivity. When the server reports a new version,
 * it shows a dialog that cannot be dismissed by tapping outside, with confirm and cancel actions.
 * Otherwise it shows a toast saying the app is up to date.
 */
package com.brasanix.personal.activity;

import android.app.AlertDialog;

import com.brasanix.personal.R;
import com.brasanix.personal.entry.VersionUpdateData;
import com.zallalin.mitao.network.net.RxCallback;
import com.brasanix.tools.util.ToastUtil;

class VersionCheckCallback extends RxCallback<VersionUpdateData> {
    final SettingActivity settingActivity;

    VersionCheckCallback(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onSuccess(VersionUpdateData data) {
        // Only a haveVersion of exactly 1 opens the dialog. The confirm listener gets this
        // callback and the reply data, and the cancel listener gets the activity.
        if (1 == data.getResult().getHaveVersion()) {
            new AlertDialog.Builder(settingActivity).setTitle("提示").setMessage(
                    "有新版本，是否更新？").setPositiveButton("确认",
                    new VersionUpdateConfirmListener(this, data)).setNegativeButton("取消",
                    new SettingDismissListener(settingActivity)).setCancelable(false).create().show();
        } else {
            ToastUtil.showOnMainThread(settingActivity.getString(R.string.current_the_latest_version));
        }
    }
}
