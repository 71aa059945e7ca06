/*
 * Tab-selection listener that MyOrderAllActivity installs on its tab layout. On each selection it
 * logs an analytics click named after the tab's position, then moves the activity's view pager to
 * the selected tab. It reads the activity's package-private viewPager and tabLayout fields
 * directly, so initErrorViews must have set both before any tab can be selected.
 */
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
    public void onTabSelected(XTabLayout.Tab tab) {
        // Positions 0 to 4 map to the all, pending-payment, pending-shipment, pending-receipt and
        // completed events; any other position logs nothing but still moves the pager.
        if(tab.getPosition() == 0){
            Tracker.trackClick(activity.getString(R.string.MyOrderPage_all));
        }else if(tab.getPosition() == 1){
            Tracker.trackClick(activity.getString(R.string.MyOrderPage_pending_pay));
        }else if(tab.getPosition() == 2){
            Tracker.trackClick(activity.getString(R.string.MyOrderPage_pending_send_goods));
        }else if(tab.getPosition() == 3){
            Tracker.trackClick(activity.getString(R.string.MyOrderPage_pending_receive_goods));
        }else if(tab.getPosition() == 4){
            Tracker.trackClick(activity.getString(R.string.MyOrderPage_complete));
        }
        // Uses the layout's selected position rather than tab, so the pager ends on whatever the
        // tab strip now reports as selected.
        activity.viewPager.setCurrentItem(activity.tabLayout.getSelectedTabPosition());
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
}
