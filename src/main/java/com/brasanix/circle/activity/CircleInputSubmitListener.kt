/*
 * Submits the join-request message typed into a dialog. It reads the EditText held in one Ref,
 * trims the text, and passes it to the presenter's applyToGroup along with the circle's id and IM
 * group id. It then dismisses the TDialog held in the other Ref.
 */
package com.brasanix.circle.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.brasanix.customviews.dialog.TDialog
import com.brasanix.tools.listener.ControlledClickListener
import kotlin.jvm.internal.Ref

class CircleInputSubmitListener(
        private val detailsActivity: CircleDetailsActivity,
        private val editViewRef: Ref.ObjectRef<*>,
        private val dialogRef: Ref.ObjectRef<*>
): ControlledClickListener() {


    override fun onClick(v: View?) {
        super.onClick(v)
        // The Refs are read at click time, so editViewRef must hold an EditText by the time the
        // user clicks.
        val editView:EditText = editViewRef.element as EditText
        val v = editView.text.toString()
        val message : String = if (TextUtils.isEmpty(v)) "" else v.trim()
        val presenter = detailsActivity.getPresenter()
        presenter?.applyToGroup(detailsActivity.getCommunityInfo()?.id.toString(),
                detailsActivity.getCommunityInfo()?.communityGroupImId.toString(),message)
        val dialog = dialogRef.element as TDialog?
        dialog?.dismiss()
    }
}
