package com.sensorsdata.analytics.android.sdk.lifecycle

/**
 * A page that the analytics tracker leaves out when isIgnored() is true.
 */
interface ITrackerIgnore {
    fun isIgnored(): Boolean
}
