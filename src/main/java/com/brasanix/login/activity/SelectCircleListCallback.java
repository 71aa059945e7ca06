/*
 * On success, appends the fetched circles to the activity's list and installs a new adapter over
 * it; a second successful load appends again instead of replacing.
 */
package com.brasanix.login.activity;

import com.brasanix.login.bean.SelectCircleBean;
import com.zallalin.mitao.network.net.RxCallback;

class SelectCircleListCallback extends RxCallback<SelectCircleBean> {
    final SelectCircleActivity activity;

    SelectCircleListCallback(SelectCircleActivity selectCircleActivity) {
        activity = selectCircleActivity;
    }

    @Override
    public void onSuccess(SelectCircleBean selectCircleBean) {
        activity.circleList.addAll(selectCircleBean.getResult());
        activity.recyclerView.setAdapter(activity.createAdapter(activity.circleList));
    }
}
