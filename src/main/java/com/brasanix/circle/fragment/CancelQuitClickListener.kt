/*
 * Handles the cancel button of the quit-circle dialog: after the base click handling, it reports a
 * click with a localized label to Tracker and closes the dialog held in the shared reference.
 */
package com.brasanix.circle.fragment

import android.view.View
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker
import com.brasanix.circle.R
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

/**
 * 取消退出圈子：埋点并关闭对话框
 */
class CancelQuitClickListener(private val fragment:CircleListFragment,private val ref:Ref.ObjectRef<TDialog ?>) : ControlledClickListener() {

    override fun onClick(v: View?) {
        super.onClick(v)
        Tracker.trackClick(fragment.activity?.getString(R.string.MyGroupPage_cancel_quit_group))
        // Nothing is dismissed if the reference holds no dialog.
        ref.element ?.dismiss()
    }
}
