/*
 * Network callback that, when a network becomes available or is lost, reads the current connection
 * type through NetworkTypeUtil and passes the matching NetWorkState to its NetworkManager. The
 * other overrides only call the superclass and send no update.
 */
package com.fensato.www.net;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Set once in the constructor; supplies the context for the type lookup and receives every
     * state update.
     */
    final NetworkManager monitor;

    NetworkChangeCallback(NetworkManager theMonitor) {
        monitor = theMonitor;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        // The type comes from the context, not from the network argument, so it describes the
        // device's current connection rather than the network that triggered this call.
        int networkType = NetworkTypeUtil.getNetworkType(monitor.context);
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
        // The manager is passed both as the receiver and as the first argument of the call.
        monitor.updateNetworkState(monitor, networkState);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties);
    }

    @Override
    public void onLosing(Network network, int maxMsToLive) {
        super.onLosing(network, maxMsToLive);
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        // Reports the state of whatever network is still up, or NONE if there is none.
        int networkType = NetworkTypeUtil.getNetworkType(monitor.context);
        // Uses the same mapping as onAvailable, written as a nested conditional: 0 gives NONE, 1
        // gives WIFI, and any other value, for example 2, gives GPRS.
        monitor.updateNetworkState(monitor, networkType == 0 ? NetWorkState.NONE
                : networkType == 1 ? NetWorkState.WIFI : NetWorkState.GPRS);
    }

    @Override
    public void onUnavailable() {
        super.onUnavailable();
    }
}
