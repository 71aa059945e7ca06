/*
 * Applies the user's saved address to the winning-message confirm screen. With an address in the
 * reply and no addressId yet, it shows the summary view filled from that address and records its
 * id. With no address in the reply, it shows the empty edit form, clears region, street, phone,
 * name and province, and resets addressId to an empty string.
 */
package com.brasanix.personal.activity;

import android.text.TextUtils;
import android.view.View;

import com.brasanix.personal.api.BaseCallback;
import com.brasanix.personal.entry.AddressData;
import com.brasanix.personal.entry.AddressListData;

class WinningAddressCallback extends BaseCallback<AddressData> {
    final WinningMessageConfirmActivity activity;

    WinningAddressCallback(WinningMessageConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AddressData data) {
        if (data.getResult() != null) {
            // keep an address the user already chose
            if (!TextUtils.isEmpty(this.activity.addressId)) {
                return;
            }
            this.activity.editAddressView.setVisibility(View.GONE);
            this.activity.addressView.setVisibility(View.VISIBLE);
            AddressListData.result addressInfo = data.getResult();
            // The numeric id is stored as text by appending it to an empty string, so the
            // non-empty check above stops later replies from replacing it.
            this.activity.addressId = addressInfo.getId() + "";
            this.activity.showName.setText(addressInfo.getName());
            this.activity.showPhone.setText(addressInfo.getPhone());
            // The summary joins province, city, district and street with no separators.
            this.activity.showAddress.setText(addressInfo.getProvince() + addressInfo.getCity() + addressInfo.getDistrict() + addressInfo.getAddress());
            return;
        }
        this.activity.editAddressView.setVisibility(View.VISIBLE);
        this.activity.regionText.setText("");
        this.activity.addressEdit.setText("");
        this.activity.phoneEdit.setText("");
        this.activity.nameEdit.setText("");
        this.activity.province = "";
        this.activity.addressView.setVisibility(View.GONE);
        this.activity.addressId = "";
    }

    @Override
    public void handleError(Throwable e) {
        super.handleError(e);
    }
}
