/*
 * Opens PersonalDetailsActivity for the member tapped in CircleNewMembersActivity's list, passing
 * that member's userId as the "user_id" extra.
 */
package com.brasanix.circle.activity

import android.support.v7.widget.RecyclerView
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleNewMembersAdapter
import com.brasanix.circle.bean.CircleNewMemberBean

class CircleNewMemberClickListener(private val activity: CircleNewMembersActivity) : CircleNewMembersAdapter.PositionClickListener {
    override fun onItemClick(position: Int) {
        // Reads the member from the adapter now set on membersRecyclerView, so position must index
        // its members list; a missing userId throws at the !! below.
        val adapter = activity.findViewById<RecyclerView>(R.id.membersRecyclerView).adapter as CircleNewMembersAdapter
        val item: CircleNewMemberBean.ResultBean? = adapter.members.get(position)
        val intentBuilder = activity.newIntentBuilder(PersonalDetailsActivity::class.java)
        val userId = item?.userId!!
        intentBuilder.putIntentExtra("user_id", userId)
        intentBuilder.start()
    }
}
