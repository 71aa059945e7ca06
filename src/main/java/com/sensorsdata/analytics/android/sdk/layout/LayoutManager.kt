@file:JvmName("LayoutManagerKt")

package com.sensorsdata.analytics.android.sdk.layout

import android.app.Dialog

/**
 * Stand-in for the analytics SDK's layout hook: the SDK wraps a dialog's content to see its
 * clicks; here the dialog's clicks are reported by Tracker.trackDialogView, so nothing is wrapped.
 */
fun wrapDialog(dialog: Dialog) {
}
