/*
 * Calls returnResult, which hands back the current value and also finishes the activity.
 */
package com.brasanix.personal.activity

import android.view.View

internal class SaveClickListener(private val activity: ModifyInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.returnResult()
    }
}
