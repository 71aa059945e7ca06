/*
 * Tap handler that calls MemberCenterActivity.onBackPressed, acting like the back key.
 */
package com.brasanix.personal.activity

import android.view.View

/**
 * 返回
 */
class MemberCenterBackClickListener(
    private val activity: MemberCenterActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
