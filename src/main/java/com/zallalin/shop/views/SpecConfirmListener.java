/*
 * Confirm button handler for ShoppingCartPopWindow. After tracking the click, it runs specCallback
 * only when a spec is selected and stock remains.
 */
package com.zallalin.shop.views;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.tools.util.ToastUtil;
import com.zallalin.shop.R;

// 确定按钮监听
class SpecConfirmListener implements View.OnClickListener {
    final ShoppingCartPopWindow spec;

    SpecConfirmListener(ShoppingCartPopWindow spec) {
        this.spec = spec;
    }

    @Override
    public void onClick(View v) {
        //sensor
        Tracker.INSTANCE.trackDialogView(v);

        // Stock is checked before selection in the else branches. For example, selectedIndex -1
        // with maxStock 0 shows the insufficient inventory toast, not the select size toast.
        if (spec.selectedIndex >= 0 && spec.maxStock > 0) {
            if (spec.specCallback != null) {

                spec.specCallback.complete();
            }
        } else if (spec.maxStock <= 0) {
            ToastUtil.showOnMainThread(spec.context.getString(R.string.insufficient_inventory));
        } else {
            ToastUtil.showOnMainThread(spec.context.getString(R.string.please_select_size));
        }
    }
}
