/*
 * Extension helpers for toasts, date formatting and parsing, picking a string resource by
 * position, and dp-to-pixel conversion, plus an object that exposes the same helpers as static
 * methods for Java callers. Each object method only delegates to the matching top-level function,
 * so behaviour lives in one place.
 */
package com.miteria.common.utils

import android.content.Context
import android.support.annotation.StringRes
import android.view.View
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Date

fun Context.showToast(s: String?) {
    // A null message is dropped silently and no toast is shown.
    s ?: return
    android.widget.Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(resId: Int) {
    showToast(getString(resId))
}

fun formatDate(time: Long, format: String): String {
    // A new SimpleDateFormat is built on every call, using the default locale and time zone, so
    // the same pattern can give different text on differently configured devices.
    val date = Date(time)
    val f = SimpleDateFormat(format)
    return f.format(date)
}

fun parseTime(time: String?, format: String): Long {
    val simpleTime = SimpleDateFormat(format)
    // This throws ParseException when the text does not match the pattern.
    return simpleTime.parse(time).time
}

fun parseDate(time: String?, format: String): Date {
    val simpleTime = SimpleDateFormat(format)
    return simpleTime.parse(time)
}


fun Context.buriedPointMatching(index: Int, @StringRes vararg ids: Int): String? {
    // An index past the end of the ids gives null instead of throwing.
    if (index >= ids.size)
        return null
    return getString(ids[index])
}

fun Context.dp2px(dpValue: Float): Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
    // 0.5 = 28.
    return (dpValue * scale + 0.5f).toInt()
}

fun View.dp2px(dpValue: Float): Int = context!!.dp2px(dpValue)

/** The helpers above under the name callers import: AppUtils.showToast(context, text) and so on. */
object AppUtils {
    @JvmStatic
    fun showToast(context: Context, s: String?) = context.showToast(s)

    @JvmStatic
    fun showToast(context: Context, resId: Int) = context.showToast(resId)

    @JvmStatic
    fun getStringResAt(context: Context, index: Int, @StringRes vararg ids: Int): String? = context.buriedPointMatching(index, *ids)

    @JvmStatic
    fun parseTime(time: String?, format: String): Long = com.miteria.common.utils.parseTime(time, format)

    @JvmStatic
    fun parseDate(time: String?, format: String): Date = com.miteria.common.utils.parseDate(time, format)

    @JvmStatic
    fun dp2px(view: View, dpValue: Float): Int = view.dp2px(dpValue)
}
