/*
 * Closes the VIP upgrade tips dialog when clicked and does nothing else.
 */
package com.brasanix.personal.dialog;

import android.view.View;

class VipTipsLaterListener implements View.OnClickListener {
    final VipUpgradeTipsDialog dialog;

    VipTipsLaterListener(VipUpgradeTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
