package com.brasanix.tools

import android.content.Context

/**
 * Process-wide values that the preference and network classes read. The app's start sets
 * context before anything opens preferences or builds a client.
 */
object AppGlobals {
    @JvmField
    var context: Context? = null

    /** File name of the user's preferences (AppPrefs). */
    @JvmField
    var userPrefsName: String = "user_prefs"

    /** File name of the cache preferences (PrefsCache). */
    @JvmField
    var cacheName: String = "app_cache"

    /** The same context as [context], under the name some callers read. */
    @JvmStatic
    val mContext: Context?
        get() = context
}
