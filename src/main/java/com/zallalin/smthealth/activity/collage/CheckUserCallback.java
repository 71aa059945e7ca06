package com.zallalin.smthealth.activity.collage;

import com.brasanix.tools.util.ToastUtil;
import com.zallalin.mitao.network.net.RxCallback;
import com.zallalin.smthealth.entity.collage.CollageCheckUserData;

class CheckUserCallback extends RxCallback<CollageCheckUserData> {
    final CollageGoodDetailsActivity activity;

    CheckUserCallback(CollageGoodDetailsActivity collageGoodDetailsActivity) {
        this.activity = collageGoodDetailsActivity;
    }

    @Override
    public void onSuccess(CollageCheckUserData result) {
        if (result.getResult().getIsJoin() == 0) {
            ToastUtil.showOnMainThread(result.getResult().getReason());
            this.activity.joining = false;
            return;
        }
        this.activity.loadGroupDetail();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.activity.joining = false;
    }
}
