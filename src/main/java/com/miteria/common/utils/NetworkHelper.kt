/*
 * Reports whether the device has a connected network, read from ConnectivityManager's active
 * network info.
 */
package com.miteria.common.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkHelper {
    /** Whether the device has a connected network. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // Without a ConnectivityManager the answer is false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val info = manager.activeNetworkInfo
        // No active network, or one not connected, also gives false.
        return info != null && info.isConnected
    }
}
