/*
 * Handles taps on the two error screens. A tap on the data error screen always calls
 * onNetworkRestored as a retry. A tap on the network error screen does so only when NetworkHelper
 * reports a network. The error views are not hidden here.
 */
package com.fensato.www.base;

import android.view.View;

import com.fensato.www.R;
import com.miteria.common.utils.NetworkHelper;

class ErrorViewClickListener implements View.OnClickListener {
    final JGActivityBase activity;

    ErrorViewClickListener(JGActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //点击错误页面重试
        if (v.getId() == R.id.my_form_base_data_error) {
            activity.onNetworkRestored();
        }
        if (v.getId() == R.id.my_form_base_net_error) {
            boolean isNetwork = NetworkHelper.isNetworkAvailable(activity.getBaseContext());
            if (isNetwork) {
                activity.onNetworkRestored();
            }
        }
    }
}
