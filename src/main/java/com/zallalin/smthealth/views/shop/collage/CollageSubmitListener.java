/*
 * On the submit button, checks the popup's selection and stock. It calls selectListener.complete()
 * only when a spec is chosen and stock is above zero, and otherwise shows a toast explaining what
 * is missing.
 */
package com.zallalin.smthealth.views.shop.collage;

import android.view.View;

import com.android.live.R;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.tools.util.ToastUtil;

class CollageSubmitListener implements View.OnClickListener {
    final CollagePopWindow collagePopWindow;

    CollageSubmitListener(CollagePopWindow collagePopWindow) {
        this.collagePopWindow = collagePopWindow;
    }

    @Override
    public void onClick(View v) {
        Tracker.INSTANCE.trackDialogView(v);

        if (this.collagePopWindow.selectedPosition >= 0 && this.collagePopWindow.stock > 0) {
            if (this.collagePopWindow.selectListener != null) {
                this.collagePopWindow.selectListener.complete();
            }
        } else if (this.collagePopWindow.stock <= 0) {
            ToastUtil.showOnMainThread(this.collagePopWindow.context.getString(R.string.insufficient_inventory));
        } else {
            ToastUtil.showOnMainThread(this.collagePopWindow.context.getString(R.string.please_select_size));
        }
    }
}
