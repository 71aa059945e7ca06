package com.zallalin.smthealth.activity.collage;

import android.view.View;

import com.android.live.R;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

class MessageEntryClickListener implements View.OnClickListener {
    final MyCollageActivity activity;

    MessageEntryClickListener(MyCollageActivity myCollageActivity) {
        this.activity = myCollageActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.unreadBadge.getVisibility() == 0) {
            this.activity.unreadBadge.setVisibility(View.GONE);
            this.activity.clearUnreadCount();
        }
        Tracker.trackClick(this.activity.getString(R.string.MyJoinGroupPage_group_news));
        this.activity.startActivityWithExtras(CollageMessageActivity.class, false, false);
    }
}
