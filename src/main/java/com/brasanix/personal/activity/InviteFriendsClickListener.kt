/*
 * Opens InvitePosterActivity on click, after super.onClick(v) runs in the ControlledClickListener
 * base.
 */
package com.brasanix.personal.activity

import android.view.View
import com.brasanix.tools.listener.ControlledClickListener
import com.fensato.www.utils.newIntentBuilder

class InviteFriendsClickListener(private val activity: InviteFriendsActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        activity.newIntentBuilder(InvitePosterActivity::class.java).start()
    }

}
