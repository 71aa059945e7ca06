/*
 * Reads the default display's metrics through the activity's WindowManager to get the screen
 * width.
 */
package com.zallalin.shop.util

import android.app.Activity
import android.util.DisplayMetrics
import android.view.WindowManager

class ScreenUtils {
    companion object {
        /**
         * Returns the default display's width in pixels, not dp.
         */
        fun getScreenWidth(context: Activity): Int {
            val metrics = DisplayMetrics()
            val wm: WindowManager = context.getWindowManager()
            // getMetrics fills the passed object in place.
            wm.getDefaultDisplay().getMetrics(metrics)
            return metrics.widthPixels
        }
    }
}
