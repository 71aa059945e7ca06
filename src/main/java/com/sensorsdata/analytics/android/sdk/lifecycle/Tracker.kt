package com.sensorsdata.analytics.android.sdk.lifecycle

import android.support.v4.app.Fragment
import android.util.Log
import android.view.View
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Stand-in for the analytics SDK's tracker: the app's page, click and request events go to the
 * log instead of an analytics server. It keeps only the page state that the events refer to.
 */
object Tracker {
    private const val TAG = "Tracker"

    /** The dialog page that is showing, between trackDialogPageIn and trackDialogPageOut. */
    private var dialogPage: String? = null

    private fun track(event: String, vararg values: Any?) {
        Log.d(TAG, event + " " + values.joinToString(","))
    }

    @JvmStatic
    fun trackClick(desc: String?) {
        track("click", desc, dialogPage)
    }

    @JvmStatic
    fun trackClick(desc: String?, contentId: Any?) {
        track("click", desc, contentId, dialogPage)
    }

    @JvmStatic
    fun trackDialogView(view: View?) {
        track("dialogClick", view?.id, dialogPage)
    }

    @JvmStatic
    fun trackDialogPageIn(page: String) {
        dialogPage = page
        track("dialogIn", page)
    }

    /**
     * @param closed true when the dialog was closed by its close button, false when one of its
     * actions left it
     */
    @JvmStatic
    fun trackDialogPageOut(closed: Boolean) {
        track("dialogOut", dialogPage, closed)
        dialogPage = null
    }

    @JvmStatic
    fun setUserVisibleHint(fragment: Fragment, isVisibleToUser: Boolean) {
        if (fragment is ITrackerIgnore && fragment.isIgnored()) return
        track(if (isVisibleToUser) "pageIn" else "pageOut", fragment.javaClass.simpleName)
    }

    @JvmStatic
    fun onHiddenChanged(fragment: Fragment, hidden: Boolean) {
        setUserVisibleHint(fragment, !hidden)
    }

    @JvmStatic
    fun trackNetWorker(method: String?, path: String?, params: String?) {
        track("request", method, path, params)
    }

    /** The user has signed out: later events carry no user. */
    @JvmStatic
    fun clearUserId() {
        track("clearUser")
    }

    /**
     * The device's own IPv4 address on its active network, or "" when it has none.
     */
    @JvmStatic
    fun getMIp(): String {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces() ?: return ""
            for (ni in interfaces) {
                for (address in ni.inetAddresses) {
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.hostAddress ?: ""
                    }
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, e)
        }
        return ""
    }
}
