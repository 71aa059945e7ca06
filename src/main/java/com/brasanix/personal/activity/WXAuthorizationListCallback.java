/*
 * Moves the authorization list response into the activity: the first entry with initStatus 0 is
 * moved to the front, the empty image and text are hidden or shown, and the adapter is notified.
 * onComplete ends the refresh.
 */
package com.brasanix.personal.activity;

import android.view.View;

import com.brasanix.personal.api.BaseCallback;
import com.brasanix.personal.entry.WXAuthorizationListData;

import java.util.List;

class WXAuthorizationListCallback extends BaseCallback<WXAuthorizationListData> {

    final WXAuthorizationListActivity activity;

    WXAuthorizationListCallback(WXAuthorizationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WXAuthorizationListData object) {
        List<WXAuthorizationListData.ResultBean> bean = object.getResult();
        // Cleared before the check, so a null or empty result leaves no old rows.
        activity.resultList.clear();
        if (bean != null && bean.size() > 0) {
            int index = 0;
            // Only the first initStatus 0 entry counts: statuses [1,1,0,0] give index 2, and that
            // entry moves to the front. When none is 0, or the first is already 0, index stays 0
            // and the order is kept.
            for (int i = 0; i < bean.size(); i++) {
                if (bean.get(i).getInitStatus() == 0) {
                    index = i;
                    break;
                }
            }
            if (index != 0) {
                // 把 initStatus 为 0 的一项换到第一个
                WXAuthorizationListData.ResultBean b = bean.get(index);
                bean.remove(index);
                bean.add(0, b);
            }
            activity.resultList.addAll(bean);
            // 隐藏提示图片、文字
            activity.emptyImage.setVisibility(View.GONE);
            activity.emptyText.setVisibility(View.GONE);
        } else {
            // 显示提示图片、文字
            activity.emptyImage.setVisibility(View.VISIBLE);
            activity.emptyText.setVisibility(View.VISIBLE);
        }

        // Runs on both branches, so clearing to an empty list is also redrawn.
        activity.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        activity.finishRefresh();
    }
}
