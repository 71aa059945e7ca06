/*
 * Writes a three-level picker choice into EditAddressActivity. The indexes walk parallel nested
 * lists: options1 picks the province, options1 then option2 pick the city, and all three pick the
 * district; each name is stored on the activity.
 */
package com.brasanix.personal.activity.address;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class EditAddressPickerListener implements OnOptionsSelectListener {
    final EditAddressActivity activity;

    EditAddressPickerListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // Example: indexes 1, 0, 2 give the text of provinceOptions[1], then cityOptions[1][0],
        // then areaOptions[1][0][2], joined with no separator.
        String tx = activity.provinceOptions.get(options1).getPickerViewText()
                + activity.cityOptions.get(options1).get(option2)
                + activity.areaOptions.get(options1).get(option2).get(options3);
        activity.province = activity.provinceOptions.get(options1).getPickerViewText();
        activity.city = activity.cityOptions.get(options1).get(option2);
        activity.district = activity.areaOptions.get(options1).get(option2).get(options3);
        activity.localText.setText(tx);
    }
}
