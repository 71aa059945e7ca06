/*
 * Handles a successful delete reply for one row of AddressListActivity, the row at the position
 * captured when the request was made.
 */
package com.brasanix.personal.activity.address;

import android.view.View;

import com.google.gson.JsonObject;
import com.brasanix.personal.api.BaseCallback;

class DeleteAddressCallback extends BaseCallback<JsonObject> {

    final AddressListActivity activity;
    final int position;

    DeleteAddressCallback(AddressListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    /**
     * 成功回调函数
     * @param data 数据
     */
    @Override
    public void onSuccess(JsonObject data) {
        String deletedAddressId = activity.addressList.get(position).getId() + "";
        // A row with defaultAddress 0 (the value the shop list adapter draws as selected) triggers
        // a full reload, and any other row is removed locally. In both cases position must still
        // index the deleted row.
        if (activity.addressList.get(position).getDefaultAddress() == 0) {
            activity.loadAddressList();
        } else {
            activity.addressList.remove(position);
            activity.adapter.notifyDataSetChanged();
            if (activity.addressList.size() == 0) {
                activity.emptyImage.setVisibility(View.VISIBLE);
                activity.recyclerView.setVisibility(View.GONE);
            }
        }
        activity.dialog2.cancel();
    }

}
