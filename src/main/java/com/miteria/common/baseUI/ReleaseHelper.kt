package com.miteria.common.baseUI

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Frees what the system keeps of a destroyed activity: the input method manager holds the last
 * focused views, and with them the activity, until another window takes focus.
 */
object ReleaseHelper {
    private val heldViewFields = arrayOf("mCurRootView", "mServedView", "mNextServedView")

    @JvmStatic
    fun release(activity: Activity) {
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        for (name in heldViewFields) {
            try {
                val field = InputMethodManager::class.java.getDeclaredField(name)
                field.isAccessible = true
                val view = field.get(manager) as? android.view.View ?: continue
                if (view.context === activity) {
                    field.set(manager, null)
                }
            } catch (e: Exception) {
                // the field is named otherwise on this system version: nothing to free
            }
        }
    }
}
