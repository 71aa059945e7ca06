/*
 * Handles clicks on the invitation screen. It switches between the my-invitations tab (rankTab 2)
 * and the ranking tab (rankTab 1), reloading each from the presenter. A tap on the invitation
 * image instead requests the storage permissions with code 1000.
 */
package com.brasanix.personal.activity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.view.View
import com.brasanix.personal.R
import com.brasanix.tools.listener.ControlledClickListener

class InvitationClickListener(private val activity: InvitationActivity) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)

        // clickedId is inherited state, read after super.onClick(v) has run.
        when (clickedId) {
            //战绩榜
            R.id.my_layout -> {
                // Tapping the tab that is already active returns early, so nothing reloads.
                if(activity.rankTab == 2) return
                activity.rankTab = 2
                InvitationActivity.refreshTabs(activity)
                // Switching to this tab restarts paging at page 1, with 10 items per page.
                activity.pageIndex = 1
                InvitationActivity.getPresenterOf(activity)?.loadMyInvitations(activity.pageIndex, 10)
            }
            //排行榜
            R.id.rank_layout -> {
                if(activity.rankTab == 1) return
                activity.rankTab = 1
                InvitationActivity.refreshTabs(activity)
                InvitationActivity.showProgressOf(activity)
                InvitationActivity.getPresenterOf(activity)?.loadInvitationTop()
            }
            R.id.iv_invitation->{
                activity.requestPermission(1000,permissions =  *arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE) )
            }
        }
    }
}
