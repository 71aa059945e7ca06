/*
 * Broadcast receiver that handles the connectivity-change action. It maps the current connection
 * type to a NetWorkState and forwards it to its NetworkManager, following the same path as the
 * network callback.
 */
package com.fensato.www.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

class NetworkChangeReceiver extends BroadcastReceiver {

    final NetworkManager monitor;

    NetworkChangeReceiver(NetworkManager theMonitor) {
        monitor = theMonitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The action is compared without regard to case; any other action is ignored and no update
        // is sent.
        if (action.equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // Uses the context handed to onReceive, while NetworkChangeCallback uses the manager's
            // own context.
            int networkType = NetworkTypeUtil.getNetworkType(context);
            NetWorkState networkState;
            // 0: no network, 1: wifi, other: mobile
            switch (networkType) {
                case 0:
                    networkState = NetWorkState.NONE;
                    break;
                case 1:
                    networkState = NetWorkState.WIFI;
                    break;
                default:
                    networkState = NetWorkState.GPRS;
            }
            this.monitor.updateNetworkState(monitor, networkState);
        }
    }
}
