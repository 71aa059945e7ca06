/*
 * Finishes SettingLiveActivity when the title bar's back action fires.
 */
package com.brasanix.circle.activity

import android.view.View
import com.brasanix.customviews.DLTitleBar

internal class SettingLiveBackListener(private val activity: SettingLiveActivity)
        : DLTitleBar.OnBackListener {
    override fun setOnBack(view: View?) {
        activity.finish()
    }
}
