package com.zallalin.smthealth.activity.collage;

import com.brasanix.tools.log.LogUtils;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.collage.CollageOngoingDialogData;

class OngoingGroupCallback extends RxCallback< CollageOngoingDialogData > {
    final CollageGoodDetailsActivity activity;

    OngoingGroupCallback(CollageGoodDetailsActivity collageGoodDetailsActivity) {
        this.activity = collageGoodDetailsActivity;
    }

    @Override
    public void onSuccess(CollageOngoingDialogData result) {
        LogUtils.debug("result.getResult====" + result.getResult());
        if (result.getResult() != null && result.getResult().getGroupList() != null && result.getResult().getGroupList().size() > 0) {
            this.activity.showGroupListDialog(result.getResult().getGroupList());
        }
    }

}
