/*
 * Item click handler for the authorization list that only records an analytics click, named by the
 * ConnectedPage_cancel string, through the Sensors Analytics Tracker; the adapter and the clicked
 * position go unused.
 */
package com.brasanix.personal.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.personal.R;

class WXAuthorizationItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final WXAuthorizationListActivity activity;

    WXAuthorizationItemClickListener(WXAuthorizationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Tracker.trackClick(activity.getBaseContext().getString(R.string.ConnectedPage_cancel));
    }
}
