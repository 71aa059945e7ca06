/*
 * Click handler that dismisses the PayTipsDialog and then navigates through ARouter to the wallet
 * password setup path, marked as a first-time set.
 */
package com.zallalin.shop.views;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class PayTipsSetPasswordListener  implements View.OnClickListener{
    final PayTipsDialog dialog;

    PayTipsSetPasswordListener(PayTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ARouter.getInstance().build("/my/wallet/pw/set").withString("PW_TYPE", "first_set_password").navigation(dialog.context);
    }
}
