// Stand-in for Android-PickerView 4.x (com.contrarywind / com.bigkoo.pickerview), which no registry here serves: hears the chosen date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
