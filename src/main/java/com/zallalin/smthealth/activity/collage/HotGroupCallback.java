/*
 * Appends one page of recommended groups to the activity's list and records that page as loaded. A
 * full page of 20 keeps load-more on, while a shorter or missing page turns it off. On error the
 * page number is not advanced and load-more is turned off.
 */
package com.zallalin.smthealth.activity.collage;

import com.zallalin.shop.bean.ProduceBean;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.collage.HotGroupListData;

import java.util.List;

class HotGroupCallback extends RxCallback<HotGroupListData> {
    final CollagePaySuccessActivity activity;
    final int page;

    HotGroupCallback(CollagePaySuccessActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(HotGroupListData data) {
        List<ProduceBean> result = data.getResult();
        if (result != null) {
            activity.groupList.addAll(result);
        }
        activity.recommendedAdapter.notifyDataSetChanged();
        activity.pageNo = this.page;
        activity.finishRefresh(result != null && result.size() >= 20);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.finishRefresh(false);
    }
}
