package com.zallalin.smthealth.activity.collage;

import com.android.live.R;
import com.androidkun.xtablayout.XTabLayout;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

class TabSelectionListener implements XTabLayout.OnTabSelectedListener {
    final MyCollageActivity activity;

    TabSelectionListener(MyCollageActivity myCollageActivity) {
        this.activity = myCollageActivity;
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            Tracker.trackClick(this.activity.getString(R.string.MyJoinGroupPage_all));
        } else if (tab.getPosition() == 1) {
            Tracker.trackClick(this.activity.getString(R.string.MyJoinGroupPage_in_group));
        } else if (tab.getPosition() == 2) {
            Tracker.trackClick(this.activity.getString(R.string.MyJoinGroupPage_success));
        } else if (tab.getPosition() == 3) {
            Tracker.trackClick(this.activity.getString(R.string.MyJoinGroupPage_fail));
        }
        this.activity.viewPager.setCurrentItem(this.activity.tabLayout.getSelectedTabPosition());
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
    }
}
