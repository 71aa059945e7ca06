package com.zallalin.shop.views;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The wallet prompt's "now" button: closes it and opens the wallet's top-up page.
 */
class WalletTipsNowListener implements View.OnClickListener {
    final WalletTipsDialog dialog;

    WalletTipsNowListener(WalletTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ARouter.getInstance().build("/my/wallet/recharge").navigation(dialog.getContext());
    }
}
