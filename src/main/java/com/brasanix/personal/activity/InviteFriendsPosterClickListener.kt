/*
 * Plain click listener that opens InvitePosterActivity directly, without the
 * ControlledClickListener base.
 */
package com.brasanix.personal.activity

import android.view.View
import com.fensato.www.utils.newIntentBuilder

internal class InviteFriendsPosterClickListener(private val activity: InviteFriendsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.newIntentBuilder(InvitePosterActivity::class.java).start()
    }
}
