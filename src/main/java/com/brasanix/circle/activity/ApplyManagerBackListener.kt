/*
 * Sends a click on the apply-manager screen to the activity's own back handling.
 */
package com.brasanix.circle.activity

import android.view.View

/**
 * 返回
 */
internal class ApplyManagerBackListener(
        private val activity: CircleApplyManagerActivity
): View.OnClickListener{
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
