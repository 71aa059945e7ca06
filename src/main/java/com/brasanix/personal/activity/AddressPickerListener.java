/*
 * Turns the three indexes chosen in the region picker into province, city and district names,
 * looked up in the screen's three nested option lists, and shows them joined in the region text.
 */
package com.brasanix.personal.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;

class AddressPickerListener implements OnOptionsSelectListener {
    final WinningMessageConfirmActivity activity;

    AddressPickerListener(WinningMessageConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        this.activity.province = this.activity.options1Items.get(options1).getPickerViewText();
        // The lists are nested by parent index, so options2Items[options1][options2] is the city
        // and options3Items[options1][options2][options3] is the district.
        this.activity.city = (String) ((ArrayList) this.activity.options2Items.get(options1)).get(options2);
        this.activity.district = (String) ((ArrayList) ((ArrayList) this.activity.options3Items.get(options1)).get(options2)).get(options3);
        this.activity.regionText.setText(this.activity.province + this.activity.city + this.activity.district);
    }
}
