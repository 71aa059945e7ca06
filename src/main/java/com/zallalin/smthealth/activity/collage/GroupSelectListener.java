package com.zallalin.smthealth.activity.collage;

import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.smthealth.dialog.CollageOngoingDialog;
import com.zallalin.smthealth.entity.collage.CollageOngoingDialogData;
import com.zallalin.smthealth.common.CommonUtils;

import java.util.List;

class GroupSelectListener implements CollageOngoingDialog.OnPositionSelectListener  {
    final CollageGoodDetailsActivity activity;
    final List groupList;

    GroupSelectListener(CollageGoodDetailsActivity collageGoodDetailsActivity, List list) {
        this.activity = collageGoodDetailsActivity;
        this.groupList = list;
    }

    @Override
    public void onPositionSelect(int position) {
        if (!AppPrefs.getBoolean("isLogin")) {
            CommonUtils.openSettingOrLogin(this.activity);
            return;
        }
        this.activity.joinType = 1;
        this.activity.joinSource = ((CollageOngoingDialogData.ResultBean.GroupListBean) this.groupList.get(position)).getGroupId();
        this.activity.joinGroup();
    }
}
