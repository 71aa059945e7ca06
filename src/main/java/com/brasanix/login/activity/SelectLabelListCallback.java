/*
 * On success, appends the fetched labels to the activity's list and installs a new adapter over
 * it; a second successful load appends again instead of replacing.
 */
package com.brasanix.login.activity;

import com.brasanix.login.bean.SelectLabelBean;
import com.zallalin.mitao.network.net.RxCallback;

class SelectLabelListCallback extends RxCallback<SelectLabelBean> {
    final SelectLabelActivity activity;

    SelectLabelListCallback(SelectLabelActivity selectLabelActivity) {
        activity = selectLabelActivity;
    }

    @Override
    public void onSuccess(SelectLabelBean selectLabelBean) {
        activity.labelList.addAll(selectLabelBean.getResult());
        activity.recyclerView.setAdapter(activity.createAdapter(activity.labelList));
    }
}
