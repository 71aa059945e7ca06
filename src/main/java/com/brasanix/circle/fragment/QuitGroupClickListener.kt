/*
 * Confirm click that runs the base listener's onClick and records a tracking event. It then asks
 * the presenter to remove community groupId at position and dismisses the dialog held in
 * dialogRef. A null element in the ref skips the dismiss.
 */
package com.brasanix.circle.fragment

import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref
import android.view.View

class QuitGroupClickListener(val fragment: CircleListFragment, val groupId:String,val position: Int,val dialogRef: Ref.ObjectRef<out TDialog?>) : ControlledClickListener() {
    override fun onClick(view: View?) {
        super.onClick(view)
        Tracker.trackClick(fragment.activity?.getString(R.string.MyGroupPage_confirm_quit_group))
        fragment.presenter?.removeCommunity(groupId, position)
        dialogRef.element?.dismiss()
    }
}
