@file:JvmName("ThumbnailUrls")

package com.brasanix.tools.util

/** AppUtils.buildThumbnailUrl as a top-level function, as some Kotlin callers import it. */
fun buildThumbnailUrl(url: String?, width: Int, height: Int): String = AppUtils.buildThumbnailUrl(url, width, height)
