package com.zallalin.smthealth.activity.center;

import com.android.live.R;
import com.androidkun.xtablayout.XTabLayout;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;

class OrderTabSelectListener implements XTabLayout.OnTabSelectedListener {

    final MyOrderAllActivity activity;
    OrderTabSelectListener(MyOrderAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(XTabLayout.Tab tab) {
        if(tab.d() == 0){
            Tracker.trackClick(activity.getString(R.string.MyOrderPage_all));
        }else if(tab.d() == 1){
            Tracker.trackClick(activity.getString(R.string.MyOrderPage_pending_pay));
        }else if(tab.d() == 2){
            Tracker.trackClick(activity.getString(R.string.MyOrderPage_pending_send_goods));
        }else if(tab.d() == 3){
            Tracker.trackClick(activity.getString(R.string.MyOrderPage_pending_receive_goods));
        }else if(tab.d() == 4){
            Tracker.trackClick(activity.getString(R.string.MyOrderPage_complete));
        }
        activity.viewPager.setCurrentItem(activity.tabLayout.getSelectedTabPosition());
    }

    @Override
    public void b(XTabLayout.Tab tab) {

    }

    @Override
    public void c(XTabLayout.Tab tab) {

    }
}
