/*
 * Runs loadData at most once per instance, the first time the fragment is both visible to the user
 * and past onActivityCreated. Either callback may come first, so both call tryLoadData. Visibility
 * and hidden-state changes are also forwarded to the analytics Tracker.
 */
package com.zallalin.smthealth.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;

public abstract class BaseLazyFragment extends BaseFragment{

    /**
     * Set in onActivityCreated and never cleared, so a recreated view does not by itself trigger
     * another load.
     */
    protected boolean viewCreated;
    protected boolean dataLoaded;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 主动调用 Tracker 上报 setUserVisibleHint
        com.sensorsdata.analytics.android.sdk.lifecycle.Tracker.INSTANCE.setUserVisibleHint(this, isVisibleToUser);
        tryLoadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        tryLoadData();
    }
    
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 主动调用 Tracker 上报 onHiddenChanged
        com.sensorsdata.analytics.android.sdk.lifecycle.Tracker.INSTANCE.onHiddenChanged(this, hidden);
    }

    private void tryLoadData() {
        // getUserVisibleHint() defaults to true, so a fragment never given a hint loads in
        // onActivityCreated. dataLoaded is set only after loadData returns, so if loadData throws,
        // a later call can try again.
        if (getUserVisibleHint() && viewCreated && !dataLoaded) {
            loadData();
            dataLoaded = true;
        }
    }
    
    @UiThread
    public abstract void loadData();

}
