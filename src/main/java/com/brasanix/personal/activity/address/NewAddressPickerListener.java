/*
 * Handles the same picker as the edit screen, for NewAddAddressActivity: options1 picks the
 * province, optoins2 the city within it and options3 the district within that city. Each name is
 * saved on the activity, and the three are shown joined.
 */
package com.brasanix.personal.activity.address;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class NewAddressPickerListener implements OnOptionsSelectListener {
    final NewAddAddressActivity activity;

    NewAddressPickerListener(NewAddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int optoins2, int options3, View v) {
        // Each index must lie within its level's list, or get throws IndexOutOfBoundsException.
        String tx = activity.provinceOptions.get(options1).getPickerViewText()
                + activity.cityOptions.get(options1).get(optoins2)
                + activity.areaOptions.get(options1).get(optoins2).get(options3);
        activity.province = activity.provinceOptions.get(options1).getPickerViewText();
        activity.city = activity.cityOptions.get(options1).get(optoins2);
        activity.district = activity.areaOptions.get(options1).get(optoins2).get(options3);
        activity.localText.setText(tx);
    }
}
