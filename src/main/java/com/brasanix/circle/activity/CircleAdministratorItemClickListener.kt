/*
 * Handles an admin action on one member row. It looks up that row's bean in the list's adapter,
 * then asks the activity's presenter to set that user as admin of the circle whose id came in the
 * launching intent.
 */
package com.brasanix.circle.activity

import android.support.v7.widget.RecyclerView
import com.brasanix.circle.R
import com.brasanix.circle.adapter.CircleAdministratorAdapter
import com.brasanix.circle.bean.CircleMembersBean

class CircleAdministratorItemClickListener(private val activity: CircleAdministratorActivity) :
        CircleAdministratorAdapter.OnAdminActionListener {
    override fun onAction(positon: Int) {
        val recyclerView = activity.findViewById<RecyclerView>(R.id.administratorRecyclerView)
        val adapter = recyclerView.adapter as CircleAdministratorAdapter
        val bean = adapter.beans.get(positon)
        val presenter = activity.presenterOf()
        presenter?.apply {
            // The row position is passed along too, and the whole call is skipped when presenterOf
            // returns null.
            setCommunityAdmin(activity.intent.getStringExtra(CircleAdministratorActivity.CIRCLE_ID_KEY), bean.userId,
                    positon)
        }
    }
}
