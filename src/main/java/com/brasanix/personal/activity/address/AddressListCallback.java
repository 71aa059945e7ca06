/*
 * Receives the address-list response for AddressListActivity and drives its visible state through
 * the activity's package-visible views.
 */
package com.brasanix.personal.activity.address;

import android.view.View;

import com.brasanix.personal.api.BaseCallback;
import com.brasanix.personal.entry.AddressListData;

class AddressListCallback extends BaseCallback<AddressListData> {
    final AddressListActivity activity;

    AddressListCallback(AddressListActivity addressListActivity) {
        super();
        activity = addressListActivity;
    }

    @Override
    public void onSuccess(AddressListData addressListData) {
        // The list views are shown first, and showAddressList then switches back to the empty
        // state if the result is null or empty.
        activity.emptyImage.setVisibility(View.GONE);
        activity.emptyText.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.VISIBLE);
        activity.showAddressList(addressListData.getResult());
    }

    @Override
    public void handleError(Throwable e) {
        // Base error handling runs first, then the empty-state views replace the list.
        super.handleError(e);
        activity.emptyImage.setVisibility(View.VISIBLE);
        activity.emptyText.setVisibility(View.VISIBLE);
        activity.recyclerView.setVisibility(View.GONE);
    }
}
