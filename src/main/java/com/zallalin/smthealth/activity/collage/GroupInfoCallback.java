/*
 * Applies a group-info response: it clears the recommended list, renders the header, refills the
 * list from the response's groups and ends the refresh, with load-more enabled only when there
 * were groups. It then opens the share dialog when the intent asks for it, and it adds the share
 * button.
 */
package com.zallalin.smthealth.activity.collage;

import com.zallalin.shop.bean.ProduceBean;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.collage.CollageInfoData;

import java.util.List;

class GroupInfoCallback extends RxCallback<CollageInfoData> {
    final CollagePaySuccessActivity activity;

    GroupInfoCallback(CollagePaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CollageInfoData data) {
        // Cleared before the header is rebuilt, so a response with no groups leaves the list
        // empty.
        activity.groupList.clear();
        List<ProduceBean> groupList = data.getResult().getGroupList();
        boolean hasData = groupList != null && groupList.size() > 0;
        if (activity.headerView == null) {
            // The header is added to the adapter only once; later responses refill the same view
            // in place.
            activity.recommendedAdapter.addHeaderView(activity.fillGroupHeader(data.getResult().getPDinfo().getGroupInfo(), hasData));
        } else {
            activity.fillGroupHeader(data.getResult().getPDinfo().getGroupInfo(), hasData);
        }
        if (hasData) {
            activity.groupList.addAll(groupList);
            activity.recommendedAdapter.notifyDataSetChanged();
            activity.finishRefresh(true);
        } else {
            activity.finishRefresh(false);
        }
        if (activity.getIntent().getBooleanExtra("is_show_share", false)) {
            // With is_show_share set, the dialog opens at once with share type 2 for an ongoing
            // group and 4 otherwise; groupInfo is already set because fillGroupHeader ran above.
            activity.showShareDialog(activity.groupInfo.getGrouponStatus() == 0 ? 2 : 4);
        }
        activity.addShareButton();
    }
}
