/*
 * Reacts to a successful set-default-address request for one row of an address list adapter. It
 * rewrites the default flags in the adapter's shared address list, then either closes the hosting
 * screen or shows a toast and redraws the list.
 */
package com.brasanix.personal.adapter;

import android.app.Activity;

import com.brasanix.personal.R;
import com.brasanix.personal.api.BaseCallback;
import com.brasanix.personal.entry.ReturnData;
import com.brasanix.tools.util.ToastUtil;

class SetDefaultAddressCallback extends BaseCallback<ReturnData> {

    final AddressShopListAdapter adapter;
    final int position;
    final boolean finishOnSuccess;

    SetDefaultAddressCallback(AddressShopListAdapter adapter, int position, boolean finishOnSuccess) {
        this.adapter = adapter;
        this.position = position;
        this.finishOnSuccess = finishOnSuccess;
    }

    @Override
    public void onSuccess(ReturnData returnData) {
        // The row at the adapter's selected position gets flag 1 and the clicked row gets 0. If
        // both positions are equal, the second write wins and leaves 0.
        adapter.addresses.get(adapter.getSelectedPosition()).setDefaultAddress(1);
        adapter.addresses.get(position).setDefaultAddress(0);
        // When finishing is requested but the context is not an Activity, the toast-and-refresh
        // branch runs instead.
        if (finishOnSuccess && adapter.context instanceof Activity) {
            ((Activity) adapter.context).finish();
        } else {
            ToastUtil.showOnMainThread(adapter.context.getString(R.string.set_the_default_address_successfully));
            adapter.notifyDataSetChanged();
        }
    }
}
