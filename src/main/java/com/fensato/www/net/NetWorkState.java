/*
 * The three connection kinds reported by the network callback and receiver.
 */
package com.fensato.www.net;

public enum NetWorkState {
    WIFI,
    GPRS,
    NONE
}
