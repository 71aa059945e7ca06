/*
 * Confirms the join dialog: reads the name from the shared edit field, sends a join request with
 * the activity's community id and group IM id through the presenter, then dismisses the dialog.
 */
package com.brasanix.circle.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText

import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener

import kotlin.jvm.internal.Ref

class GroupNameConfirmClickListener(private val activity: GroupListActivity, private val editView: Ref.ObjectRef<EditText?>, private val dialogRef: Ref.ObjectRef<TDialog?>) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        // Surrounding spaces are trimmed, so input of only spaces is sent as an empty name.
        val name = editView.element!!.text.toString().let { if (TextUtils.isEmpty(it)) "" else it.trim() }
        activity.presenterOf()?.applyToJoin(activity.communityInfoBean.id.toString(), activity.communityInfoBean.communityGroupImId.toString(), name)
        dialogRef.element?.dismiss()
    }
}
