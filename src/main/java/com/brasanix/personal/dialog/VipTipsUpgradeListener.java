/*
 * Closes the VIP upgrade tips dialog, then routes through ARouter to /my/vip/center. The stored
 * user_headimage preference is passed as user_icon.
 */
package com.brasanix.personal.dialog;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasanix.tools.prefs.SpUtils;

class VipTipsUpgradeListener implements View.OnClickListener {
    final VipUpgradeTipsDialog dialog;

    VipTipsUpgradeListener(VipUpgradeTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens before navigation starts.
        dialog.dismiss();
        ARouter.getInstance()
                .build("/my/vip/center")
                .withString("user_icon", SpUtils.getString("user_headimage"))
                .navigation();
    }
}
