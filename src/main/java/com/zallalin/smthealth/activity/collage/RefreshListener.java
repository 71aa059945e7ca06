package com.zallalin.smthealth.activity.collage;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pulling down the message list asks for the next page of older messages.
 */
class RefreshListener implements OnRefreshListener {
    final CollageMessageActivity activity;

    RefreshListener(CollageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.onRefresh(refreshLayout);
    }
}
