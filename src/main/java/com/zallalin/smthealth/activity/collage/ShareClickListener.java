package com.zallalin.smthealth.activity.collage;

import android.view.View;

import com.android.live.R;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

class ShareClickListener implements View.OnClickListener {
    final CollagePaySuccessActivity activity;

    ShareClickListener(CollagePaySuccessActivity collagePaySuccessActivity) {
        this.activity = collagePaySuccessActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showShareDialog(this.activity.groupInfo.getGrouponStatus() == 0 ? 2 : 4);
        Tracker.trackClick(this.activity.getString(R.string.GroupDetailPage_share));
    }
}
