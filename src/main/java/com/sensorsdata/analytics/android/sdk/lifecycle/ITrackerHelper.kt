package com.sensorsdata.analytics.android.sdk.lifecycle

import android.content.Context

/**
 * A page that names itself for the analytics tracker. Null means the page gives no name or
 * properties of its own.
 */
interface ITrackerHelper {
    fun getTrackName(context: Context): String?

    fun getTrackProperties(context: Context): Map<String, *>?
}
