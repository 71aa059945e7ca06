/*
 * Click handler for the later button that only dismisses the PayTipsDialog and takes no other
 * action.
 */
package com.zallalin.shop.views;

import android.view.View;

class PayTipsLaterListener implements View.OnClickListener{
    final PayTipsDialog dialog;

    PayTipsLaterListener(PayTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
