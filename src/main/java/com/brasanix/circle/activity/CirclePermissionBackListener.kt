/*
 * Title-bar back click handler that hands the click to the permission screen's own onBackPressed.
 */
package com.brasanix.circle.activity

import android.view.View

internal class CirclePermissionBackListener(private val activity: CirclePermissionSettingActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
