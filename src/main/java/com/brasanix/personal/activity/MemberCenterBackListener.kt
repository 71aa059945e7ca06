/*
 * Click handler that runs the member center activity's own back-press handling.
 */
package com.brasanix.personal.activity

import android.view.View

internal class MemberCenterBackListener(private val activity: MemberCenterActivity
)  : View.OnClickListener{
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
