/*
 * Opens the invite friend dialog and hands it the view of the poster page that the pager is
 * currently showing.
 */
package com.brasanix.personal.activity

import android.view.View
import com.brasanix.customviews.FlipViewPager
import com.brasanix.personal.R
import com.brasanix.personal.dialog.InviteFriendDialog

internal class InvitePosterDialogClickListener(private val activity: InvitePosterActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val dialog = InviteFriendDialog(activity)
        var capturedView: View? = null
        val adapter = activity.posterAdapter
        // If there is no poster adapter, the dialog still opens, but its captured view is null.
        if (adapter != null) {
            val findViewById = activity.findViewById<FlipViewPager>(R.id.viewPager)
            capturedView = adapter.getPageView(findViewById.currentItem)
        }
        dialog.setCapturedView(capturedView)
        dialog.show()
    }
}
