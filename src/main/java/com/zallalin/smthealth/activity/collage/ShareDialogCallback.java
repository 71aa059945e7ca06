package com.zallalin.smthealth.activity.collage;

import com.fensato.www.base.ActivityStack;
import com.fensato.www.utils.common.ActivityNavigator;
import com.zallalin.smthealth.dialog.ShareSuccessDialog;

class ShareDialogCallback implements ShareSuccessDialog.ShareCallback {
    final ShareResultListener owner;

    ShareDialogCallback(ShareResultListener shareResultListener) {
        this.owner = shareResultListener;
    }

    @Override
    public void onConfirm() {
        if (!this.owner.activity.shareDialog.isShowing()) {
            this.owner.activity.shareDialog.show();
        }
    }

    @Override
    public void onClose() {
        ActivityStack.getInstance().removeActivitiesOfClass(CollageGoodDetailsActivity.class);
        ActivityStack.getInstance().removeActivitiesOfClass(CollageNewListActivity.class);
        ActivityNavigator.startActivity(this.owner.activity, CollageNewListActivity.class, true, true,
                CollageNewListActivity.Companion.getCollageTypeExtra(), CollageNewListActivity.Companion.getCommonType());
    }
}
