/*
 * Opens the personal details screen for a tapped member, reading the bean at that position from
 * the members list adapter and passing its userId as the "user_id" extra.
 */
package com.brasanix.circle.activity

import android.support.v7.widget.RecyclerView
import com.fensato.www.utils.newIntentBuilder
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleMembersAdapter
import com.brasanix.circle.bean.CircleMembersBean

class MemberClickListener(private val activity: CircleMembersActivity) : CircleMembersAdapter.OnMemberSelectListener {

    override fun onPositionSelected(position: Int) {
        val membersRecyclerView = activity.findViewById<RecyclerView>(R.id.membersRecyclerView)
        val adapter = membersRecyclerView.adapter as CircleMembersAdapter
        val bean = adapter.beans[position]
        val builder = newIntentBuilder(activity, PersonalDetailsActivity::class.java)
        // Throws if the member has no userId.
        builder.putIntentExtra("user_id",bean.userId!!)
        builder.start()
    }
}
