/*
 * On click, it records the share tap with the Sensors tracker. It then creates a ShareDialog into
 * the activity's loadingDialog field, fills it with the share bean for the activity's collageType,
 * share type 1 and a ListPermissionListener, and shows it.
 */
package com.zallalin.smthealth.activity.collage;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.zallalin.smthealth.dialog.ShareDialog;

/**
 * Shares the group-buy list of the activity's collage type; QQ waits for the storage permissions.
 */
class CollageListShareClickListener implements View.OnClickListener {
    final CollageListActivity activity;

    CollageListShareClickListener(CollageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Tracker.trackClick(activity.getString(com.android.live.R.string.MallActivityPage_share));
        activity.loadingDialog = ShareDialog.create(activity, true);
        // When create returns null, no dialog is shown and loadingDialog stays null.
        if (activity.loadingDialog == null) {
            return;
        }
        activity.loadingDialog.setShareBean(activity.buildShareBean(activity.collageType))
                .setShareType(1)
                .setPermissionListener(new ListPermissionListener(activity));
        activity.loadingDialog.show();
    }
}
