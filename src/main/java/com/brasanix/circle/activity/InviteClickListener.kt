package com.brasanix.circle.activity

import android.view.View
import com.fensato.www.utils.newIntentBuilder

class InviteClickListener(private val activity: CircleMembersActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intentBuilder = activity.newIntentBuilder(CircleNewMembersActivity::class.java)
        val circleId = activity.circleId
        intentBuilder.putIntentExtra(CircleMembersActivity.getCircleIdKey(), circleId)
        // Opens the new-members screen with request code 100, passing this circle's id under
        // CircleMembersActivity's key.
        intentBuilder.startForResult(100)
    }
}
