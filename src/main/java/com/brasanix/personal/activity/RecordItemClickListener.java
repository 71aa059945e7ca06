/*
 * Routes a tap on an award record by its type and status, and only records of type goods react.
 * Status 2 opens the winning-message confirm screen with the record's barcode and id. Statuses 3
 * and 5 save the record's remark as the order id and open the shop order details screen by class
 * name. Any other status does nothing.
 */
package com.brasanix.personal.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.ActivityLauncher;

class RecordItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RecordAwardActivity activity;

    RecordItemClickListener(RecordAwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if ("goods".equals(this.activity.awardRecords.get(position).getType())) {
            if (this.activity.awardRecords.get(position).getStatus() == 2) {
                // The record id is passed as text, made by appending it to an empty string, under
                // the recordId key.
                this.activity.startActivityWithExtras(WinningMessageConfirmActivity.class, false, false, "goods_code", this.activity.awardRecords.get(position).getBarcode(), "recordId", this.activity.awardRecords.get(position).id + "");
                return;
            } else if (this.activity.awardRecords.get(position).getStatus() == 5 || this.activity.awardRecords.get(position).getStatus() == 3) {
                AppPrefs.putString3("order_id", this.activity.awardRecords.get(position).getRemark());
                // The screen is started by name with null extras, so the order id reaches it only
                // through the order_id pref written above.
                ActivityLauncher.startActivityByName(this.activity, "com.zallalin.smthealth.activity.shop.OrderDetailsActivity", null);
                return;
            } else {
                return;
            }
        }
    }
}
