/*
 * Holds the app name's resource id, and the private constructor blocks instantiation.
 */
package com.brasanix.config;

public final class R$string {
    public static final int app_name=0x7f0d0290;

    private R$string() {
    }
}
