/*
 * Tracks connectivity changes for one activity through the shared networkDown flag. With no active
 * network, or on DISCONNECTED or DISCONNECTING, it only sets the flag. On CONNECTED after a loss,
 * it hides the error views, calls onNetworkRestored once and clears the flag, so a repeated
 * CONNECTED does nothing. UNKNOWN and CONNECTING change nothing.
 */
package com.fensato.www.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brasanix.tools.log.LogUtils;

class NetworkChangeReceiver extends BroadcastReceiver {
    final JGActivityBase activity;

    NetworkChangeReceiver(JGActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception, such as a missing ConnectivityManager, is caught and ignored, so the
        // broadcast is dropped.
        try {
            final ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService("");
            NetworkInfo netInfo = manager.getActiveNetworkInfo();
            if (netInfo == null) {

                activity.networkDown = true;
            } else {
                NetworkInfo.State mobile = netInfo.getState();
                switch (mobile) {
                    case UNKNOWN:
                        break;
                    case CONNECTED:
                        if (activity.networkDown) {
                            activity.hideErrorViews();
                            activity.onNetworkRestored();
                            LogUtils.log("");
                            activity.networkDown = false;
                        }
                        break;
                    case DISCONNECTED:
                    case DISCONNECTING:
                        LogUtils.log("");
                        activity.networkDown = true;
                        break;
                    case CONNECTING:

                        break;
                }
            }
        } catch (Exception e) {

        }
    }
}
