/*
 * Confirm handler for the delete-topic dialog. It asks the presenter to delete the current topic
 * and then dismisses the dialog held in the reference. The reference is read at click time, so the
 * dialog can be assigned after this listener is built.
 */
package com.brasanix.circle.activity

import android.view.View
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class DeleteTopicConfirmListener(
        private val activity: CreateAndUpdateTopicActivity,
        private val dialogRef: Ref.ObjectRef<*>
) : ControlledClickListener() {
    override fun onClick(v: View?) {
        super.onClick(v)
        activity.presenterOf()?.deleteTopic(activity.topicId)
        (dialogRef.element as TDialog?)?.dismiss()
    }
}
